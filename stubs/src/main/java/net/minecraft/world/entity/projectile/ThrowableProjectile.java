// Stand-in for Minecraft's ThrowableProjectile: each tick hits the first entity or non-air block along its motion, then moves with drag and gravity.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        // Minecraft clips the whole motion against block shapes and entity boxes; here points at
        // most 0.05 blocks apart are sampled, each with a 0.3-block box.
        this.hitAlongMotion();
        Vec3 motion = this.m_20184_();
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        double drag = this.m_20069_() ? 0.8D : 0.99D;
        this.m_20334_(motion.f_82479_ * drag, motion.f_82480_ * drag - (this.m_20068_() ? 0.0D : 0.03D), motion.f_82481_ * drag);
    }

    private void hitAlongMotion() {
        Vec3 motion = this.m_20184_();
        int steps = (int) Math.ceil(motion.m_82553_() / 0.05D);
        BlockPos from = this.m_20183_();
        for (int i = 1; i <= steps; i++) {
            double x = this.m_20185_() + motion.f_82479_ * i / steps;
            double y = this.m_20186_() + motion.f_82480_ * i / steps;
            double z = this.m_20189_() + motion.f_82481_ * i / steps;
            List<Entity> hit = this.m_9236_().m_6443_(Entity.class, new AABB(x, y, z, x, y, z).m_82400_(0.3D), this::m_5603_);
            if (!hit.isEmpty()) {
                this.m_5790_(new EntityHitResult(hit.get(0), new Vec3(x, y, z)));
                return;
            }
            BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
            // Any non-air block counts as a hit here, with no check of its collision shape as
            // Minecraft makes.
            if (!pos.equals(from) && !this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50016_)) {
                Direction face = pos.m_123342_() != from.m_123342_() ? (pos.m_123342_() > from.m_123342_() ? Direction.DOWN : Direction.UP)
                        : pos.m_123341_() != from.m_123341_() ? (pos.m_123341_() > from.m_123341_() ? Direction.WEST : Direction.EAST)
                        : pos.m_123343_() > from.m_123343_() ? Direction.NORTH : Direction.SOUTH;
                this.m_8060_(new BlockHitResult(new Vec3(x, y, z), face, pos, false));
                return;
            }
            from = pos;
        }
    }
}
