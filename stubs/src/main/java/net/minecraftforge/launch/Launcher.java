// Host part (stand-in for Forge's mod loader): finds mods and subscribers by annotation, builds them, loads the combat mod's plug-ins and runs setup.
package net.minecraftforge.launch;

import com.welnerix.expanded_combat.ExpandedCombat;
import com.welnerix.expanded_combat.api.registry.ECPlugin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class Launcher {
    public static void main(String[] args) throws Exception {
        List<IEventBus> modBuses = load();
        ForgeRegistries.ITEMS.getEntries().keySet().forEach(id -> System.out.println("Registered item " + id));
        for (String arg : args) {
            if (arg.startsWith("--data=")) {
                Path output = Path.of(arg.substring("--data=".length())).toAbsolutePath();
                runData(modBuses, output);
                System.out.println("Generated data in " + output);
            }
        }
    }

    public static List<IEventBus> load() throws Exception {
        Map<String, List<Class<?>>> annotated = scan();
        List<Class<?>> mods = annotated.getOrDefault(Type.getDescriptor(Mod.class), List.of());
        mods.forEach(mod -> ModList.get().add(mod.getAnnotation(Mod.class).value()));
        List<IEventBus> modBuses = new ArrayList<>();
        for (Class<?> mod : mods) {
            modBuses.add(FMLJavaModLoadingContext.construct(mod));
        }
        annotated.getOrDefault(Type.getDescriptor(Mod.EventBusSubscriber.class), List.of()).forEach(MinecraftForge.EVENT_BUS::register);
        ExpandedCombat.loadPlugins(annotated.getOrDefault(Type.getDescriptor(ECPlugin.class), List.of()));
        modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        modBuses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
        return modBuses;
    }

    public static void runData(List<IEventBus> modBuses, Path output) throws Exception {
        DataGenerator generator = new DataGenerator(output);
        modBuses.forEach(bus -> bus.post(new GatherDataEvent(generator)));
        generator.run();
    }

    private static Map<String, List<Class<?>>> scan() throws Exception {
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Map<String, List<String>> names = new HashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    private String name;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        this.name = name.replace('/', '.');
                    }

                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        names.computeIfAbsent(descriptor, d -> new ArrayList<>()).add(name);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        Map<String, List<Class<?>>> classes = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : names.entrySet()) {
            if (entry.getKey().equals(Type.getDescriptor(Mod.class)) || entry.getKey().equals(Type.getDescriptor(Mod.EventBusSubscriber.class)) || entry.getKey().equals(Type.getDescriptor(ECPlugin.class))) {
                List<Class<?>> loaded = new ArrayList<>();
                for (String name : entry.getValue()) {
                    loaded.add(Class.forName(name));
                }
                classes.put(entry.getKey(), loaded);
            }
        }
        return classes;
    }
}
