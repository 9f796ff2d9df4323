// Stand-in for Minecraft's SoundEvents: vanilla sounds the mod plays, registered under minecraft:<name>.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11724_ = register("block.barrel.close");
    public static final SoundEvent f_11725_ = register("block.barrel.open");
    public static final SoundEvent f_11784_ = register("block.campfire.crackle");
    public static final SoundEvent f_11874_ = register("item.firecharge.use");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_11914_ = register("entity.generic.extinguish_fire");
    public static final SoundEvent f_11942_ = register("item.flintandsteel.use");
    public static final SoundEvent f_12028_ = register("unidentified_12028");
    public static final SoundEvent f_12316_ = register("entity.player.attack.strong");
    public static final SoundEvent f_12318_ = register("entity.player.attack.weak");
    public static final SoundEvent f_12457_ = register("block.sweet_berry_bush.pick_berries");

    /**
     * Unlike Minecraft's SoundEvent, the one made here keeps no id of its own; the id only goes to
     * the registry.
     */
    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        return BuiltInRegistries.f_256894_.register(id, new SoundEvent(id));
    }
}
