/*
 * A thrown egg projectile that, when it hits an entity or a block and the level's f_46443_ flag is
 * clear, spawns a GapingVoidEntity near the hit point and then removes itself with reason KILLED.
 * Both hit handlers do the same steps: build the void, turn a Direction into a unit Vec3, shift
 * the spawn point a quarter block along it, and add the void to the level. The shooter comes from
 * the two-argument constructor or setShooter.
 */
package com.dalmemex.avaritia_delight.entity;

import com.dalmemex.avaritia_delight.all.ModItem;
import com.dalmemex.avaritia_delight.registry.ADEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class EndestEggEntity extends ThrowableItemProjectile {
    /**
     * Stays null for entities built by the other constructors until setShooter is called; both hit
     * handlers branch on it.
     */
    private LivingEntity shooter;

    public EndestEggEntity(EntityType<? extends EndestEggEntity> entityType, Level level) {
        super(entityType, level);
    }

    public EndestEggEntity(Level level, LivingEntity shooter) {
        super(ADEntities.ENDEST_EGG.get(), shooter, level);
        this.shooter = shooter;
    }

    public EndestEggEntity(Level level, double x, double y, double z) {
        super(ADEntities.ENDEST_EGG.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItem.ENDEST_EGG.get();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    private ParticleOptions getParticle() {
        ItemStack stack = this.m_37454_();
        // Uses the plain f_123760_ particle when the stack is empty, otherwise an item particle
        // built from that stack.
        return stack.m_41619_() 
            ? ParticleTypes.f_123760_ 
            : new ItemParticleOption(ParticleTypes.f_123752_, stack);
    }

    public void setShooter(LivingEntity shooter) {
        this.shooter = shooter;
    }

    @Override
    public void m_7822_(byte id) {
        // Only event id 3 is handled: eight particles at the entity's current coordinates with
        // zero velocity.
        if (id == 3) {
            ParticleOptions particle = this.getParticle();

            for (int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(particle, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        if (entity != null) {
            // The damage source is built from this egg and its m_19749_ value, with an amount of
            // 0.0F.
            entity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0.0F);
        }

        if (!this.m_9236_().f_46443_) {
            GapingVoidEntity ent = shooter != null 
                ? new GapingVoidEntity(this.m_9236_(), shooter)
                : new GapingVoidEntity(this.m_9236_());
                
            // With no struck entity the direction is UP, but the void is then not moved below, so
            // it stays where its constructor put it: at the shooter's coordinates when a shooter
            // is known.
            Direction dir = entity != null ? entity.m_6350_() : Direction.UP;
            Vec3 offset = new Vec3(dir.m_122429_(), dir.m_122430_(), dir.m_122431_());
            
            if (shooter != null) {
                ent.setUser(shooter);
            }
            
            if (entity != null) {
                // A quarter block from the entity along its direction, e.g. an entity at (5, 70,
                // 5) with direction components (1, 0, 0) gives (5.25, 70, 5).
                ent.m_7678_(
                    entity.m_20185_() + offset.f_82479_*0.25,
                    entity.m_20186_() + offset.f_82480_*0.25,
                    entity.m_20189_() + offset.f_82481_*0.25,
                    entity.m_146908_(),
                    0.0F
                );
            }
            
            this.m_9236_().m_7967_(ent);
            // Removal happens only in this branch, after the void is added.
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        BlockPos pos = result.m_82425_();
        
        if (!this.m_9236_().f_46443_) {
            GapingVoidEntity ent = shooter != null 
                ? new GapingVoidEntity(this.m_9236_(), shooter)
                : new GapingVoidEntity(this.m_9236_());
                
            Direction dir = result.m_82434_();
            Vec3 offset = new Vec3(dir.m_122429_(), dir.m_122430_(), dir.m_122431_());
            
            if (shooter != null) {
                ent.setUser(shooter);
            }
            
            // Starts from the block position's integer coordinates, e.g. pos (10, 64, -3) with
            // direction components (0, 1, 0) gives (10, 64.25, -3); the egg's own m_146908_ value
            // is passed, not a struck entity's.
            ent.m_7678_(
                pos.m_123341_() + offset.f_82479_*0.25,
                pos.m_123342_() + offset.f_82480_*0.25,
                pos.m_123343_() + offset.f_82481_*0.25,
                this.m_146908_(),
                0.0F
            );
            
            this.m_9236_().m_7967_(ent);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }
}
