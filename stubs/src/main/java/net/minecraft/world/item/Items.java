// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    /**
     * This is a plain Item, unlike Minecraft's bucket item, so using it on a block places no
     * water.
     */
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item f_42409_ = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().m_41503_(64)));
    public static final Item f_42613_ = register("fire_charge", new FireChargeItem(new Item.Properties()));

    private static Item register(String name, Item item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", name), item);
    }

    public static Item byId(ResourceLocation id) {
        return BuiltInRegistries.f_257033_.get(id);
    }
}
