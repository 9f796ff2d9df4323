// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().replaceable()));
    public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.GRAVEL)));
    public static final Block f_50093_ = register("farmland", new FarmBlock(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.6F).m_60918_(SoundType.GRAVEL)));
    public static final Block f_50705_ = register("oak_planks", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F).replaceable()));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.LAVA, BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_().m_60978_(100.0F).replaceable()));
    public static final Block f_50083_ = register("fire", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().replaceable()));
    public static final Block f_50084_ = register("soul_fire", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().replaceable()));
    public static final Block f_50335_ = register("hay_block", new HayBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.GRASS)));
    public static final Block f_50145_ = register("cake", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.WOOL)));
    public static final Block f_50256_ = register("cauldron", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60955_()));
    public static final Block f_50450_ = register("magma_block", new Block(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.5F)));
    public static final Block f_50683_ = register("campfire", new CampfireBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_60955_()));
    public static final Block f_50684_ = register("soul_campfire", new CampfireBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_60955_()));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", name), block);
    }
}
