// Stand-in for Farmer's Delight's ModSounds: the stove crackle, registered when this class initialises.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final RegistryObject<SoundEvent> BLOCK_STOVE_CRACKLE = register("block.stove.crackle");

    private static RegistryObject<SoundEvent> register(String name) {
        ResourceLocation id = new ResourceLocation("farmersdelight", name);
        return RegistryObject.bound(id, BuiltInRegistries.f_256894_.register(id, new SoundEvent(id)));
    }
}
