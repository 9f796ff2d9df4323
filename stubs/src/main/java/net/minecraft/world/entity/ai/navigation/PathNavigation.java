// Stand-in for Minecraft's PathNavigation: records the entity and speed the mob was last sent towards.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    @Nullable
    private Entity lastTarget;
    private double lastSpeed;

    public boolean m_5624_(Entity target, double speed) {
        this.lastTarget = target;
        this.lastSpeed = speed;
        return true;
    }

    @Nullable
    public Entity lastTarget() {
        return this.lastTarget;
    }

    public double lastSpeed() {
        return this.lastSpeed;
    }
}
