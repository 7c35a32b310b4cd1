// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Holds bare matrices, unlike the game's PoseStack, whose entries also carry a normal matrix.
 */
public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Matrix4f()); }
    public void m_85836_() { poses.addLast(new Matrix4f(poses.getLast())); }
    public void m_85849_() { poses.removeLast(); }
    public Matrix4f pose() { return poses.getLast(); }
    public boolean m_85851_() { return poses.size() == 1; }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { pose().translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { pose().scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { pose().rotate(rotation); }
}
