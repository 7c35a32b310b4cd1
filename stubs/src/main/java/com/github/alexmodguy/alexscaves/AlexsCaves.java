// Stand-in for Alex's Caves' main class.
package com.github.alexmodguy.alexscaves;

import java.util.*;

import net.minecraftforge.fml.common.*;

@Mod("alexscaves")
public class AlexsCaves {
    public static final CommonProxy PROXY = new CommonProxy();
    public static final List<Object> SENT_MESSAGES = new ArrayList<>();

    /**
     * Records the message instead of sending it to players, as the mod does.
     */
    public static void sendMSGToAll(Object message) { SENT_MESSAGES.add(message); }
}
