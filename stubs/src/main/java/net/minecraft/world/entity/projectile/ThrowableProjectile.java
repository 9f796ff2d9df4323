// Stand-in for Minecraft's ThrowableProjectile: each tick looks for the first entity or non-air block along its motion, hits it, then moves with drag and gravity.
package net.minecraft.world.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.phys.HitResult;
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
        HitResult hit = this.findHit();
        if (hit != null) {
            this.m_6532_(hit);
        }
        Vec3 motion = this.m_20184_();
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        double drag = this.m_20069_() ? 0.8D : 0.99D;
        motion = new Vec3(motion.f_82479_ * drag, motion.f_82480_ * drag, motion.f_82481_ * drag);
        if (!this.m_20068_()) {
            motion = new Vec3(motion.f_82479_, motion.f_82480_ - 0.03D, motion.f_82481_);
        }
        this.m_20256_(motion);
    }

    @Nullable
    private HitResult findHit() {
        Vec3 motion = this.m_20184_();
        double length = motion.m_82553_();
        if (length == 0.0D) {
            return null;
        }
        double x0 = this.m_20185_();
        double y0 = this.m_20186_();
        double z0 = this.m_20189_();
        AABB swept = new AABB(Math.min(x0, x0 + motion.f_82479_), Math.min(y0, y0 + motion.f_82480_), Math.min(z0, z0 + motion.f_82481_),
                Math.max(x0, x0 + motion.f_82479_), Math.max(y0, y0 + motion.f_82480_), Math.max(z0, z0 + motion.f_82481_)).m_82400_(3.0D);
        List<Entity> candidates = this.m_9236_().m_6443_(Entity.class, swept, this::m_5603_);
        int steps = Math.max(1, (int) Math.ceil(length / 0.05D));
        int bx = (int) Math.floor(x0);
        int by = (int) Math.floor(y0);
        int bz = (int) Math.floor(z0);
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            double px = x0 + motion.f_82479_ * t;
            double py = y0 + motion.f_82480_ * t;
            double pz = z0 + motion.f_82481_ * t;
            for (Entity candidate : candidates) {
                if (candidate.boxContains(px, py, pz, 0.3D)) {
                    return new EntityHitResult(candidate, new Vec3(px, py, pz));
                }
            }
            int nx = (int) Math.floor(px);
            int ny = (int) Math.floor(py);
            int nz = (int) Math.floor(pz);
            if (nx != bx || ny != by || nz != bz) {
                BlockPos pos = new BlockPos(nx, ny, nz);
                if (!this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50016_)) {
                    Direction face;
                    if (ny != by) {
                        face = ny > by ? Direction.DOWN : Direction.UP;
                    } else if (nx != bx) {
                        face = nx > bx ? Direction.WEST : Direction.EAST;
                    } else {
                        face = nz > bz ? Direction.NORTH : Direction.SOUTH;
                    }
                    return new BlockHitResult(new Vec3(px, py, pz), face, pos, false);
                }
                bx = nx;
                by = ny;
                bz = nz;
            }
        }
        return null;
    }
}
