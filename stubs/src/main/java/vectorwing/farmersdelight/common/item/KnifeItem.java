// Stand-in for Farmer's Delight's KnifeItem: a tool on a tier, its durability the tier's uses.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class KnifeItem extends Item {
    public KnifeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
    }
}
