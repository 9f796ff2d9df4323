// Stand-in for Minecraft's DamageSources: factories for the damage sources the mod and the stand-ins deal.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSources(RegistryAccess registryAccess) {
    }

    public DamageSource m_269483_() {
        return new DamageSource(null);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(mob);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource(player);
    }

    /**
     * The projectile is ignored; Minecraft also records it as the direct entity.
     */
    public DamageSource m_269390_(Entity projectile, @Nullable Entity owner) {
        return new DamageSource(owner);
    }
}
