// Stand-in for Mojang's PoseStack: a depth counter, no matrices.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    private int depth;

    public void m_85836_() {
        this.depth++;
    }

    public void m_85849_() {
        this.depth--;
    }

    public void m_85837_(double x, double y, double z) {
    }

    public void m_252880_(float x, float y, float z) {
    }

    public void m_252781_(Quaternionf rotation) {
    }

    public void m_85841_(float x, float y, float z) {
    }

    public int depth() {
        return this.depth;
    }
}
