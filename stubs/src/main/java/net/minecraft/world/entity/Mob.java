// Stand-in for Minecraft's Mob: a living entity with a navigation and a look control that record their last target.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();
    private final LookControl lookControl = new LookControl();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public PathNavigation m_21573_() {
        return this.navigation;
    }

    public LookControl m_21563_() {
        return this.lookControl;
    }
}
