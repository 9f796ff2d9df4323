// Stand-in for Minecraft's SoundSource: the sound channels the mod plays on.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS,
    PLAYERS
}
