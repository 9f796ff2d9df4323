// Stand-in for Minecraft's LookControl: records what the mob was last told to look at.
package net.minecraft.world.entity.ai.control;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class LookControl {
    @Nullable
    private Entity lastTarget;

    public void m_24960_(Entity target, float maxYRot, float maxXRot) {
        this.lastTarget = target;
    }

    @Nullable
    public Entity lastTarget() {
        return this.lastTarget;
    }
}
