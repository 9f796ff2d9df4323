// Stand-in for Minecraft's BoneMealItem: grows the bonemealable block it is used on.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof BonemealableBlock block && block.m_7370_(level, pos, state, level.f_46443_)) {
            if (level instanceof ServerLevel serverLevel && block.m_5491_(level, level.f_46441_, pos, state)) {
                block.m_214148_(serverLevel, level.f_46441_, pos, state);
            }
            Player player = context.m_43723_();
            if (player == null || !player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Minecraft also tries to grow water plants beside the clicked face before passing, while
        // this stub passes at once.
        return InteractionResult.PASS;
    }
}
