// Stand-in for Farmer's Delight's ModSounds: the stove crackle, registered when this class initialises.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    private static final ResourceLocation STOVE_CRACKLE = new ResourceLocation("farmersdelight", "block.stove.crackle");
    public static final RegistryObject<SoundEvent> BLOCK_STOVE_CRACKLE = RegistryObject.register(BuiltInRegistries.f_256894_,
            STOVE_CRACKLE, new SoundEvent(STOVE_CRACKLE));
}
