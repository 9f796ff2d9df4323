// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

/**
 * Fire, soul fire, cake, cauldron and magma are plain Block objects rather than Minecraft's own
 * classes, and no block gets Minecraft's strength settings.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()));
    public static final Block f_50093_ = register("farmland", new FarmBlock(Properties.m_284310_()));
    public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_284310_()));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.LAVA, Properties.m_284310_().m_60910_()));
    public static final Block f_50083_ = register("fire", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50084_ = register("soul_fire", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50335_ = register("hay_block", new HayBlock(Properties.m_284310_()));
    public static final Block f_50145_ = register("cake", new Block(Properties.m_284310_()));
    public static final Block f_50256_ = register("cauldron", new Block(Properties.m_284310_().m_60955_()));
    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_284310_()));
    public static final Block f_50683_ = register("campfire", new CampfireBlock(Properties.m_284310_().m_60955_()));
    public static final Block f_50684_ = register("soul_campfire", new CampfireBlock(Properties.m_284310_().m_60955_()));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", name), block);
    }
}
