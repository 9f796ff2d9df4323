// Stand-in for Forge's LivingEvent: events about a living entity, with its tick and jump events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event
{
    private final LivingEntity livingEntity;

    public LivingEvent(LivingEntity entity)
    {
        this.livingEntity = entity;
    }

    public LivingEntity getEntity()
    {
        return livingEntity;
    }

    public static class LivingTickEvent extends LivingEvent
    {
        public LivingTickEvent(LivingEntity entity)
        {
            super(entity);
        }
    }

    public static class LivingJumpEvent extends LivingEvent
    {
        public LivingJumpEvent(LivingEntity entity)
        {
            super(entity);
        }
    }
}
