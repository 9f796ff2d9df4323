// Stand-in for Minecraft's ItemStack: an item, a count (not capped at 64) and an optional tag.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        this.count += amount;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = m_41777_();
        split.m_41764_(taken);
        m_41774_(taken);
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.m_6426_();
        }
        return copy;
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public boolean m_41753_() {
        return m_41741_() > 1 && !m_41768_();
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return tagKey.contains(m_41720_());
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public boolean m_41768_() {
        // Unlike Minecraft, this stub does not check an Unbreakable tag, so such a stack can still
        // count as damaged and take wear below.
        return m_41720_().m_41465_() && m_41773_() > 0;
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || !m_41720_().m_41465_() || entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        // Unlike Minecraft, Unbreaking does not reduce the amount, and no stat or advancement
        // follows a break, so the full amount is always added.
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41720_().m_41462_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public ListTag m_41785_() {
        return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag();
    }

    public void m_41663_(Enchantment enchantment, int level) {
        ListTag enchantments = m_41785_();
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", enchantment.id().toString());
        entry.m_128376_("lvl", (short) level);
        enchantments.add(entry);
        m_41784_().m_128365_("Enchantments", enchantments);
    }

    public CompoundTag m_41739_(CompoundTag compound) {
        compound.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.getKey(m_41720_())));
        compound.m_128344_("Count", (byte) count);
        if (tag != null) {
            compound.m_128365_("tag", tag.m_6426_());
        }
        return compound;
    }

    public static ItemStack m_41712_(CompoundTag compound) {
        // Nothing here catches a failure while reading, unlike Minecraft, which returns the empty
        // stack instead.
        ItemStack stack = new ItemStack(Items.byId(new ResourceLocation(compound.m_128461_("id"))), compound.m_128445_("Count"));
        if (compound.m_128425_("tag", 10)) {
            stack.tag = compound.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    public boolean m_41788_() {
        return tag != null && tag.m_128469_("display").m_128425_("Name", 8);
    }

    public Component m_41786_() {
        return m_41788_() ? Component.Serializer.m_130701_(tag.m_128469_("display").m_128461_("Name")) : m_41720_().m_7626_(this);
    }

    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        display.m_128359_("Name", Component.Serializer.m_130703_(name));
        tag.m_128365_("display", display);
        return this;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() || Objects.equals(a.tag, b.tag));
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_());
    }

    public ItemStack getCraftingRemainingItem() {
        return m_41720_().getCraftingRemainingItem(this);
    }

    public boolean hasCraftingRemainingItem() {
        return m_41720_().hasCraftingRemainingItem(this);
    }

    public InteractionResult m_41661_(UseOnContext context) {
        // Unlike Minecraft, this stub runs no adventure-mode block check and counts no use
        // statistic, so the item's own use runs directly.
        return m_41720_().m_6225_(context);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
