// Stand-in for Minecraft's Entity: position, motion, size from its type, flags and persistent data as plain state; a tick moves it by its motion.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private float yRot;
    private float xRot;
    private boolean onGround;
    private boolean inWater;
    private boolean onFire;
    private boolean shiftKeyDown;
    private boolean spectator;
    private boolean noGravity;
    private boolean removed;
    private float fallDistance;
    public boolean f_19864_;
    public boolean f_19812_;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return this.level;
    }

    public double m_20185_() {
        return this.x;
    }

    public double m_20186_() {
        return this.y;
    }

    public double m_20189_() {
        return this.z;
    }

    public Vec3 m_20182_() {
        return new Vec3(this.x, this.y, this.z);
    }

    public double m_20188_() {
        return this.y + this.m_20206_() * 0.85D;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20334_(double dx, double dy, double dz) {
        this.deltaMovement = new Vec3(dx, dy, dz);
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /**
     * Adds to the motion only; Minecraft's push also marks the entity as having an impulse.
     */
    public void m_5997_(double dx, double dy, double dz) {
        this.m_20334_(this.deltaMovement.f_82479_ + dx, this.deltaMovement.f_82480_ + dy, this.deltaMovement.f_82481_ + dz);
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean m_20069_() {
        return this.inWater;
    }

    public boolean m_20071_() {
        return this.inWater;
    }

    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    /**
     * A plain flag here; Minecraft derives burning from remaining fire ticks.
     */
    public boolean m_6060_() {
        return this.onFire;
    }

    public void setOnFire(boolean onFire) {
        this.onFire = onFire;
    }

    public boolean m_6144_() {
        return this.shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_5833_() {
        return this.spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public boolean m_213877_() {
        return this.removed;
    }

    public float m_20205_() {
        return this.type.width();
    }

    public float m_20206_() {
        return this.type.height();
    }

    public AABB m_20191_() {
        double half = this.m_20205_() / 2.0D;
        return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.m_20206_(), this.z + half);
    }

    public float m_20270_(Entity other) {
        return (float) new Vec3(this.x - other.x, this.y - other.y, this.z - other.z).m_82553_();
    }

    public Direction m_6350_() {
        return switch ((int) Math.floor(this.yRot / 90.0D + 0.5D) & 3) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    public float m_146908_() {
        return this.yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public void m_146870_() {
        this.removed = true;
    }

    public void m_142687_(RemovalReason reason) {
        this.removed = true;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return this.level.m_269111_();
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    /**
     * Moves by the motion each tick, stops a fall only on a non-air block straight below, and
     * subtracts gravity with no drag; Minecraft's movement collides on every axis and applies
     * drag.
     */
    public void m_8119_() {
        double dy = this.onGround ? Math.max(0.0D, this.deltaMovement.f_82480_) : this.deltaMovement.f_82480_;
        double newX = this.x + this.deltaMovement.f_82479_;
        double newY = this.y + dy;
        double newZ = this.z + this.deltaMovement.f_82481_;
        if (dy < 0.0D) {
            for (int by = (int) Math.floor(this.y) - 1; by >= (int) Math.floor(newY); by--) {
                if (!this.level.m_8055_(new BlockPos((int) Math.floor(newX), by, (int) Math.floor(newZ))).m_60713_(Blocks.f_50016_)) {
                    newY = by + 1;
                    dy = 0.0D;
                    this.onGround = true;
                    break;
                }
            }
            this.fallDistance -= (float) dy;
        } else if (dy > 0.0D) {
            this.onGround = false;
        }
        this.m_6034_(newX, newY, newZ);
        if (this.onGround) {
            if (this.fallDistance > 0.0F) {
                this.onLanded(this.fallDistance);
            }
            this.fallDistance = 0.0F;
        } else if (!this.noGravity) {
            dy -= this.gravity();
        }
        this.m_20334_(this.deltaMovement.f_82479_, dy, this.deltaMovement.f_82481_);
    }

    protected double gravity() {
        return 0.04D;
    }

    /**
     * Called by this tick on landing, in place of Minecraft's fall-damage method, and only when
     * the fall distance is above zero.
     */
    protected void onLanded(float fallDistance) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return null;
    }

    public boolean m_6087_() {
        return false;
    }

    public void m_7822_(byte id) {
    }

    public CompoundTag getPersistentData() {
        return this.persistentData;
    }

    public enum RemovalReason {
        KILLED
    }
}
