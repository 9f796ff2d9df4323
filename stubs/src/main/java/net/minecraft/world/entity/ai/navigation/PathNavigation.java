// Stand-in for Minecraft's PathNavigation: records the entity and speed the mob was last sent towards.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    @Nullable
    private Entity lastTarget;
    private double lastSpeed;

    public PathNavigation(Mob mob, Level level) {
    }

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
