// Stand-in for Minecraft's Projectile: an owner, shooting along a rotation, and hits dispatched to entity or block handlers.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return this.owner;
    }

    /**
     * The inaccuracy argument is ignored here; Minecraft adds a random spread scaled by it.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch));
        double speed = velocity / direction.m_82553_();
        Vec3 shooterMotion = shooter.m_20184_();
        this.m_20334_(direction.f_82479_ * speed + shooterMotion.f_82479_,
                direction.f_82480_ * speed + (shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_),
                direction.f_82481_ * speed + shooterMotion.f_82481_);
        this.m_146922_((float) Math.toDegrees(Math.atan2(direction.f_82479_, direction.f_82481_)));
        this.m_146926_((float) Math.toDegrees(Math.atan2(direction.f_82480_, Math.hypot(direction.f_82479_, direction.f_82481_))));
    }

    /**
     * Here the owner can never be hit; Minecraft lets a projectile hit its owner once it has left
     * the owner's box.
     */
    protected boolean m_5603_(Entity target) {
        return target != this && target != this.owner && !target.m_5833_() && target.m_6084_() && target.m_6087_();
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
