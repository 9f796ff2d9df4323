// Stand-in for Minecraft's SoundEvent: a named sound; sounds are not played.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "SoundEvent[" + location + "]";
    }
}
