// Stand-in for Minecraft's BlockPlaceContext: where a block item places its block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
        // Only air counts as replaceable here, unlike Minecraft, which asks the block itself.
        this.replaceClicked = m_43725_().m_8055_(super.m_8083_()).m_60713_(Blocks.f_50016_);
    }

    @Override
    public BlockPos m_8083_() {
        Direction face = m_43718_().m_82434_();
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_7918_(face.m_122429_(), face.m_122430_(), face.m_122431_());
    }

    public boolean m_7059_() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60713_(Blocks.f_50016_);
    }
}
