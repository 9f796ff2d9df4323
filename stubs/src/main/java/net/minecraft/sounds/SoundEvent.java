// Stand-in for Minecraft's SoundEvent: a sound, named by its registry id; sounds are not played.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    public SoundEvent(ResourceLocation location) {
    }
}
