/*
 * Declares every item of the mod as a RegistryObject field, each made through register(key,
 * supplier). That call hands the supplier to one deferred item register and also appends the entry
 * to ModCreativeModeTabs.ITEMS. Static initialisers run top to bottom, so field order fixes both
 * the registration calls and the creative tab order. Suppliers run only later, when registration
 * fires, which is why the seeds, the skillet, the hamburger and the block items may call get() on
 * ModBlock holders inside them. Nothing is created until register(IEventBus) attaches the deferred
 * register to a bus.
 */
package com.dalmemex.avaritia_delight.all;

import com.dalmemex.avaritia_delight.item.ADFoodItem;
import com.dalmemex.avaritia_delight.item.EndestEggItem;
import com.dalmemex.avaritia_delight.item.ExtremeSkilletItem;
import com.dalmemex.avaritia_delight.item.FuriousCocktailItem;
import com.dalmemex.avaritia_delight.item.HowDidWeGetHereItem;
import com.dalmemex.avaritia_delight.item.InfinityAppleItem;
import com.dalmemex.avaritia_delight.item.InfinityBlockFoodItem;
import com.dalmemex.avaritia_delight.item.InfinityCatalystCookieItem;
import com.dalmemex.avaritia_delight.item.InfinityFoodItem;
import com.dalmemex.avaritia_delight.item.InfinityMilkItem;
import com.dalmemex.avaritia_delight.item.RecordFragmentCookieItem;
import com.dalmemex.avaritia_delight.registry.ADToolMaterials;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.item.KnifeItem;

/**
 * Registry holder for Avaritia Delight items.
 */
public final class ModItem
{
    /**
     * Declared before every item field because the static initialisers below call register, which
     * reads REGISTRY; placed lower, it would still be null during those calls. Keys are paths
     * under the "avaritia_delight" namespace, so "endest_egg" becomes avaritia_delight:endest_egg.
     */
    public static final DeferredRegister<Item> REGISTRY =
            DeferredRegister.create(Registries.f_256913_, "avaritia_delight");

    // Items named by the code
    public static final RegistryObject<Item> ENDEST_EGG =
            register("endest_egg", () -> new EndestEggItem(new Item.Properties().m_41487_(16)));

    /**
     * Items register after blocks, so the crop holders can be resolved inside these suppliers.
     */
    public static final RegistryObject<Item> CRYSTAL_CABBAGE_SEEDS =
            register("crystal_cabbage_seeds", () -> new ItemNameBlockItem(ModBlock.CRYSTAL_CABBAGE.get(), new Item.Properties()));
    /**
     * Like the cabbage seeds, an ItemNameBlockItem: using it places NEUTRONIUM_WHEAT, while the
     * item keeps a name of its own rather than the block's.
     */
    public static final RegistryObject<Item> NEUTRONIUM_WHEAT_SEEDS =
            register("neutronium_wheat_seeds", () -> new ItemNameBlockItem(ModBlock.NEUTRONIUM_WHEAT.get(), new Item.Properties()));
    /**
     * The seeds place the budding block, not the vine. BuddingBlazeTomatoBlock passes
     * ModItem.BLAZE_TOMATO_SEEDS to its parent, so the two holders refer to each other and are
     * resolved with get() only at registration.
     */
    public static final RegistryObject<Item> BLAZE_TOMATO_SEEDS =
            register("blaze_tomato_seeds", () -> new ItemNameBlockItem(ModBlock.BUDDING_BLAZE_TOMATO.get(), new Item.Properties()));

    /**
     * A plain Item whose only behaviour is the food properties from ADFoodItem.BLAZE_TOMATO; the
     * pie slices and the raw cosmic beef follow the same pattern.
     */
    public static final RegistryObject<Item> BLAZE_TOMATO =
            register("blaze_tomato", () -> new Item(new Item.Properties().m_41489_(ADFoodItem.BLAZE_TOMATO)));
    public static final RegistryObject<Item> SLICE_OF_ENDEST_PIE =
            register("slice_of_endest_pie", () -> new Item(new Item.Properties().m_41489_(ADFoodItem.SLICE_OF_ENDEST_PIE)));
    public static final RegistryObject<Item> SLICE_OF_STAR_PIE =
            register("slice_of_star_pie", () -> new Item(new Item.Properties().m_41489_(ADFoodItem.SLICE_OF_STAR_PIE)));
    /**
     * A constructor reference with no arguments, so any properties are set inside
     * InfinityAppleItem; the cocktail, how_did_we_get_here and the milk are registered the same
     * way.
     */
    public static final RegistryObject<Item> INFINITY_APPLE =
            register("infinity_apple", InfinityAppleItem::new);
    public static final RegistryObject<Item> COSMIC_BEEF =
            register("cosmic_beef", () -> new Item(new Item.Properties().m_41489_(ADFoodItem.COSMIC_BEEF)));
    /**
     * Unlike the raw beef above, the cooked beef is an InfinityFoodItem rather than a plain Item,
     * with its own ADFoodItem entry.
     */
    public static final RegistryObject<Item> COSMIC_BEEF_COOKED =
            register("cosmic_beef_cooked", () -> new InfinityFoodItem(new Item.Properties().m_41489_(ADFoodItem.COSMIC_BEEF_COOKED)));

    // Item classes
    public static final RegistryObject<Item> EXTREME_SKILLET =
            register("extreme_skillet", () -> new ExtremeSkilletItem(ModBlock.EXTREME_SKILLET.get(), new Item.Properties()));
    public static final RegistryObject<Item> INFINITY_LARGE_HAMBURGER =
            register("infinity_large_hamburger", () -> new InfinityBlockFoodItem(ModBlock.INFINITY_LARGE_HAMBURGER_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> FURIOUS_COCKTAIL =
            register("furious_cocktail", FuriousCocktailItem::new);
    public static final RegistryObject<Item> HOW_DID_WE_GET_HERE =
            register("how_did_we_get_here", HowDidWeGetHereItem::new);
    public static final RegistryObject<Item> INFINITY_MILK =
            register("infinity_milk", InfinityMilkItem::new);

    /**
     * In 1.20.1 only an item with food properties gets a use duration, so both cookies carry them.
     */
    public static final RegistryObject<Item> INFINITY_CATALYST_COOKIE =
            register("infinity_catalyst_cookie", () -> new InfinityCatalystCookieItem(new Item.Properties().m_41489_(ADFoodItem.INFINITY_CATALYST_COOKIE)));
    public static final RegistryObject<Item> RECORD_FRAGMENT_COOKIE =
            register("record_fragment_cookie", () -> new RecordFragmentCookieItem(new Item.Properties().m_41489_(ADFoodItem.RECORD_FRAGMENT_COOKIE)));
    /**
     * A Farmer's Delight KnifeItem on the ADToolMaterials.INFINITY_KNIFE tier; the two floats, 0.5
     * and -2.0, are the knife's attack damage and attack speed arguments.
     */
    public static final RegistryObject<Item> INFINITY_KNIFE =
            register("infinity_knife", () -> new KnifeItem(ADToolMaterials.INFINITY_KNIFE, 0.5f, -2.0f, new Item.Properties()));

    // Block items
    public static final RegistryObject<Item> BLAZE_TOMATO_CRATE = registerBlockItem("blaze_tomato_crate", ModBlock.BLAZE_TOMATO_CRATE);
    /**
     * Each block item here goes through registerBlockItem with the block's holder, not the block,
     * so the block is looked up only when the item is built.
     */
    public static final RegistryObject<Item> CRYSTAL_CABBAGE_CRATE = registerBlockItem("crystal_cabbage_crate", ModBlock.CRYSTAL_CABBAGE_CRATE);
    public static final RegistryObject<Item> DIAMOND_LATTICE_POTATO_CRATE = registerBlockItem("diamond_lattice_potato_crate", ModBlock.DIAMOND_LATTICE_POTATO_CRATE);
    public static final RegistryObject<Item> NEUTRONIUM_HAY_BALE = registerBlockItem("neutronium_hay_bale", ModBlock.NEUTRONIUM_HAY_BALE);
    public static final RegistryObject<Item> MOBS_STEW = registerBlockItem("mobs_stew", ModBlock.MOBS_STEW);
    public static final RegistryObject<Item> ULTIMATE_STEW = registerBlockItem("ultimate_stew", ModBlock.ULTIMATE_STEW);
    public static final RegistryObject<Item> ULTIMATE_GOURMET_STEW = registerBlockItem("ultimate_gourmet_stew", ModBlock.ULTIMATE_GOURMET_STEW);
    public static final RegistryObject<Item> ENDEST_PIE = registerBlockItem("endest_pie", ModBlock.ENDEST_PIE);
    public static final RegistryObject<Item> STAR_PIE = registerBlockItem("star_pie", ModBlock.STAR_PIE);
    public static final RegistryObject<Item> SOUL_RICH_SOIL = registerBlockItem("soul_rich_soil", ModBlock.SOUL_RICH_SOIL);
    public static final RegistryObject<Item> SOUL_RICH_SOIL_FARMLAND = registerBlockItem("soul_rich_soil_farmland", ModBlock.SOUL_RICH_SOIL_FARMLAND);
    public static final RegistryObject<Item> CROP_EXTRACTOR = registerBlockItem("crop_extractor", ModBlock.CROP_EXTRACTOR);
    public static final RegistryObject<Item> EXTREME_COOKING_POT = registerBlockItem("extreme_cooking_pot", ModBlock.EXTREME_COOKING_POT);
    public static final RegistryObject<Item> EXTREME_STOVE = registerBlockItem("extreme_stove", ModBlock.EXTREME_STOVE);
    public static final RegistryObject<Item> INFINITY_CABINET = registerBlockItem("infinity_cabinet", ModBlock.INFINITY_CABINET);
    public static final RegistryObject<Item> INFINITY_BASKET = registerBlockItem("infinity_basket", ModBlock.INFINITY_BASKET);

    /**
     * The crop block is its own seed, so its block item plants it.
     */
    public static final RegistryObject<Item> DIAMOND_LATTICE_POTATO = registerBlockItem("diamond_lattice_potato", ModBlock.DIAMOND_LATTICE_POTATO);

    // Constructors
    private ModItem()
    {
    }

    // Utility functions
    public static void register(IEventBus bus)
    {
        // Must run on the mod event bus before registration; until then the suppliers above are
        // only stored and no item exists.
        REGISTRY.register(bus);
    }

    /**
     * Every item registered here is also listed in the creative tab, in this order.
     */
    public static RegistryObject<Item> register(String key, Supplier<Item> item)
    {
        // The supplier is stored, not called, so get() on the returned holder works only after the
        // item registry has been filled.
        RegistryObject<Item> entry = REGISTRY.register(key, item);
        // Runs during ModItem's static initialisation, so ModCreativeModeTabs.ITEMS is filled in
        // field order as soon as this class loads.
        ModCreativeModeTabs.ITEMS.add(entry);
        return entry;
    }

    public static RegistryObject<Item> registerBlockItem(String key, RegistryObject<Block> block)
    {
        // block.get() sits inside the lambda because the block holder is still empty while
        // ModItem's fields initialise; it is read only when the item registry calls the supplier.
        return register(key, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
