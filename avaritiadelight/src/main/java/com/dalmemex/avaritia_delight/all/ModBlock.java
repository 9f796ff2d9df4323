/*
 * Declares every block of the mod as a lazy entry in one deferred block register under the
 * "avaritia_delight" namespace. Each field calls registerNoItem, which records only a name and a
 * constructor supplier. The block object is built when the mod bus fires registration, after
 * register(bus) has attached the register. Blocks that need items or other blocks take
 * RegistryObject handles rather than resolved values, so these references are looked up when used,
 * not while the fields initialise. No block item is created here.
 */
package com.dalmemex.avaritia_delight.all;

import com.dalmemex.avaritia_delight.block.AvaritiaDelightCropBlock;
import com.dalmemex.avaritia_delight.block.BlazeTomatoBlock;
import com.dalmemex.avaritia_delight.block.BlazeTomatoCrateBlock;
import com.dalmemex.avaritia_delight.block.BuddingBlazeTomatoBlock;
import com.dalmemex.avaritia_delight.block.CropExtractorBlock;
import com.dalmemex.avaritia_delight.block.CrystalCabbageCrateBlock;
import com.dalmemex.avaritia_delight.block.DiamondLatticePotatoBlock;
import com.dalmemex.avaritia_delight.block.DiamondLatticePotatoCrateBlock;
import com.dalmemex.avaritia_delight.block.ExtremeCookingPotBlock;
import com.dalmemex.avaritia_delight.block.ExtremeSkilletBlock;
import com.dalmemex.avaritia_delight.block.ExtremeStoveBlock;
import com.dalmemex.avaritia_delight.block.InfinityBasketBlock;
import com.dalmemex.avaritia_delight.block.InfinityCabinetBlock;
import com.dalmemex.avaritia_delight.block.InfinityLargeHamburgerBlock;
import com.dalmemex.avaritia_delight.block.MobsStewBlock;
import com.dalmemex.avaritia_delight.block.NeutroniumHayBaleBlock;
import com.dalmemex.avaritia_delight.block.SoulRichSoilFarmlandBlock;
import com.dalmemex.avaritia_delight.block.SoulRichSoilBlock;
import com.dalmemex.avaritia_delight.block.UltimateGourmetStewBlock;
import com.dalmemex.avaritia_delight.block.UltimateStewBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.block.PieBlock;

/**
 * Registry holder for Avaritia Delight blocks.
 */
public final class ModBlock
{
    /**
     * The namespace is a literal equal to AvaritiaDelightMod.MODID; changing one without the other
     * would put the mod's ids in two namespaces.
     */
    public static final DeferredRegister<Block> REGISTRY =
            DeferredRegister.create(Registries.f_256747_, "avaritia_delight");

    // Registered blocks
    public static final RegistryObject<Block> BLAZE_TOMATO =
            registerNoItem("blaze_tomato", BlazeTomatoBlock::new);
    public static final RegistryObject<Block> BLAZE_TOMATO_CRATE =
            registerNoItem("blaze_tomato_crate", BlazeTomatoCrateBlock::new);

    /**
     * The budding block receives BLAZE_TOMATO as an unresolved handle and can look up the vine
     * block later, once it exists.
     */
    public static final RegistryObject<Block> BUDDING_BLAZE_TOMATO =
            registerNoItem("budding_blaze_tomato", () -> new BuddingBlazeTomatoBlock(BLAZE_TOMATO));

    /**
     * The seed entry is referenced inside the lambda, so ModItem is touched only when the block is
     * built during registration; the crop then calls get() on it each time it needs its seed.
     */
    public static final RegistryObject<Block> CRYSTAL_CABBAGE =
            registerNoItem("crystal_cabbage", () -> new AvaritiaDelightCropBlock(ModItem.CRYSTAL_CABBAGE_SEEDS));
    public static final RegistryObject<Block> CRYSTAL_CABBAGE_CRATE =
            registerNoItem("crystal_cabbage_crate", CrystalCabbageCrateBlock::new);

    /**
     * Same crop class as CRYSTAL_CABBAGE, so the two differ only in the item their seed override
     * returns.
     */
    public static final RegistryObject<Block> NEUTRONIUM_WHEAT =
            registerNoItem("neutronium_wheat", () -> new AvaritiaDelightCropBlock(ModItem.NEUTRONIUM_WHEAT_SEEDS));

    /**
     * Registered through the no-argument constructor, so its seed supplier is null and the crop's
     * seed override falls back to the block itself.
     */
    public static final RegistryObject<Block> DIAMOND_LATTICE_POTATO =
            registerNoItem("diamond_lattice_potato", DiamondLatticePotatoBlock::new);
    public static final RegistryObject<Block> DIAMOND_LATTICE_POTATO_CRATE =
            registerNoItem("diamond_lattice_potato_crate", DiamondLatticePotatoCrateBlock::new);

    public static final RegistryObject<Block> NEUTRONIUM_HAY_BALE =
            registerNoItem("neutronium_hay_bale", NeutroniumHayBaleBlock::new);

    /**
     * The three stews share one property chain: a copy of a vanilla block's settings, then the
     * 2.0f/3.0f pair and the same sound. Editing only one of them makes the stews differ.
     */
    public static final RegistryObject<Block> MOBS_STEW =
            registerNoItem("mobs_stew", () -> new MobsStewBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50256_).m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_)));

    public static final RegistryObject<Block> ULTIMATE_STEW =
            registerNoItem("ultimate_stew", () -> new UltimateStewBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50256_).m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_)));

    public static final RegistryObject<Block> ULTIMATE_GOURMET_STEW =
            registerNoItem("ultimate_gourmet_stew", () -> new UltimateGourmetStewBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50256_).m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_)));

    /**
     * Both pies are PieBlock instances with copied vanilla properties and a slice entry from
     * ModItem, passed unresolved so the slice is looked up only when the pie needs it.
     */
    public static final RegistryObject<Block> ENDEST_PIE =
            registerNoItem("endest_pie", () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_), ModItem.SLICE_OF_ENDEST_PIE));

    public static final RegistryObject<Block> STAR_PIE =
            registerNoItem("star_pie", () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_), ModItem.SLICE_OF_STAR_PIE));

    public static final RegistryObject<Block> EXTREME_SKILLET =
            registerNoItem("extreme_skillet", ExtremeSkilletBlock::new);

    public static final RegistryObject<Block> SOUL_RICH_SOIL =
            registerNoItem("soul_rich_soil", () -> new SoulRichSoilBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)));

    /**
     * The break listener in AvaritiaDelightMod compares the block under a broken crop with this
     * entry, so crops grown on it give the extra drop.
     */
    public static final RegistryObject<Block> SOUL_RICH_SOIL_FARMLAND =
            registerNoItem("soul_rich_soil_farmland", () -> new SoulRichSoilFarmlandBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50093_)));

    /**
     * Unlike the copied entries, this one starts from fresh properties and sets the map colour,
     * the 0.5f/6.0f pair and the sound explicitly.
     */
    public static final RegistryObject<Block> CROP_EXTRACTOR =
            registerNoItem("crop_extractor", () -> new CropExtractorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_).m_60913_(0.5f, 6.0f).m_60918_(SoundType.f_56762_)));

    public static final RegistryObject<Block> EXTREME_COOKING_POT =
            registerNoItem("extreme_cooking_pot", ExtremeCookingPotBlock::new);
    public static final RegistryObject<Block> EXTREME_STOVE =
            registerNoItem("extreme_stove", ExtremeStoveBlock::new);

    public static final RegistryObject<Block> INFINITY_CABINET =
            registerNoItem("infinity_cabinet", InfinityCabinetBlock::new);

    public static final RegistryObject<Block> INFINITY_BASKET =
            registerNoItem("infinity_basket", InfinityBasketBlock::new);

    public static final RegistryObject<Block> INFINITY_LARGE_HAMBURGER_BLOCK =
        registerNoItem("infinity_large_hamburger", InfinityLargeHamburgerBlock::new);

    // Constructors
    private ModBlock()
    {
    }

    // Utility functions
    public static void register(IEventBus bus)
    {
        // AvaritiaDelightMod calls this once while the mod is being constructed; without it, none
        // of the suppliers above would ever run.
        REGISTRY.register(bus);
    }

    /**
     * Returns the typed handle straight from the register. The key becomes the path of the id, so
     * "soul_rich_soil" gives avaritia_delight:soul_rich_soil, and the register rejects a repeated
     * key.
     */
    public static <T extends Block> RegistryObject<T> registerNoItem(String key, Supplier<T> block)
    {
        return REGISTRY.register(key, block);
    }
}
