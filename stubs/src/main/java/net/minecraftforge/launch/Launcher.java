// Host part (Forge mod loader stand-in): loads the mods and plug-ins, runs setup and data generation.
package net.minecraftforge.launch;

import com.welnerix.expanded_combat.*;
import com.welnerix.expanded_combat.api.registry.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.data.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public class Launcher {
    public static void main(String[] args) throws Exception {
        List<IEventBus> modBuses = load();
        ForgeRegistries.ITEMS.getEntries().keySet().forEach(id -> System.out.println("Registered item " + id));
        if (args.length > 0 && args[0].startsWith("--data=")) {
            Path output = Path.of(args[0].substring("--data=".length())).toAbsolutePath();
            runData(modBuses, output);
            System.out.println("Generated data in " + output);
        }
    }

    public static List<IEventBus> load() throws Exception {
        Map<String, List<Class<?>>> annotated = scan();
        List<Class<?>> mods = annotated.getOrDefault(Type.getDescriptor(Mod.class), List.of());
        List<IEventBus> modBuses = new ArrayList<>();
        for (Class<?> mod : mods) {
            // Mods are constructed one by one on this thread; Forge constructs them in parallel.
            modBuses.add(FMLJavaModLoadingContext.construct(mod));
        }
        // Every subscriber class lands on the game bus; Forge can route one to a mod bus or skip
        // it by side.
        annotated.getOrDefault(Type.getDescriptor(Mod.EventBusSubscriber.class), List.of()).forEach(MinecraftForge.EVENT_BUS::register);
        Set<String> modIds = mods.stream().map(mod -> mod.getAnnotation(Mod.class).value()).collect(Collectors.toSet());
        ExpandedCombat.loadPlugins(annotated.getOrDefault(Type.getDescriptor(ECPlugin.class), List.of()), modIds);
        // Setup events reach the buses in turn here, not in parallel as in Forge.
        modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        modBuses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
        return modBuses;
    }

    public static void runData(List<IEventBus> modBuses, Path output) throws Exception {
        DataGenerator generator = new DataGenerator(output);
        modBuses.forEach(bus -> bus.post(new GatherDataEvent(generator, new ExistingFileHelper())));
        generator.run();
    }

    private static Map<String, List<Class<?>>> scan() throws Exception {
        Map<String, List<Class<?>>> annotated = new HashMap<>();
        try (Stream<Path> files = Files.walk(Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (List.of(Type.getDescriptor(Mod.class), Type.getDescriptor(Mod.EventBusSubscriber.class), Type.getDescriptor(ECPlugin.class)).contains(annotation.desc)) {
                        annotated.computeIfAbsent(annotation.desc, d -> new ArrayList<>()).add(Class.forName(node.name.replace('/', '.')));
                    }
                }
            }
        }
        return annotated;
    }
}
