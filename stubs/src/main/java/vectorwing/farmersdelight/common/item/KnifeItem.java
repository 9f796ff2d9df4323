// Stand-in for Farmer's Delight's KnifeItem: a tool on a tier, its durability the tier's uses.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class KnifeItem extends Item {
    private final Tier tier;
    private final float attackDamage;
    private final float attackSpeed;

    public KnifeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    public Tier getTier() {
        return this.tier;
    }

    public float getAttackDamage() {
        return this.attackDamage;
    }

    public float getAttackSpeed() {
        return this.attackSpeed;
    }
}
