// Stand-in for Minecraft's SoundType: a block's sound set; no sound plays.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56758_ = new SoundType();
    public static final SoundType f_56762_ = new SoundType();
    public static final SoundType f_243772_ = new SoundType();
}
