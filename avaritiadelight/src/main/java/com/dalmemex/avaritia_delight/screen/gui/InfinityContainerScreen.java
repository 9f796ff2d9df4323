/*
 * Client screen for InfinityContainerScreenHandler that draws two text labels and no background;
 * slot positions come from the menu. The constructor sets the two size fields to 499 by 275, and
 * m_7856_ centers the title against that width after super runs.
 */
package com.dalmemex.avaritia_delight.screen.gui;

import com.dalmemex.avaritia_delight.screen.handler.InfinityContainerScreenHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * 无限柜客户端界面。
 * <p>
 * 该界面仅负责渲染柜子标题和玩家物品栏标题，实际槽位逻辑由
 * {@link InfinityContainerScreenHandler} 提供。
 * </p>
 */
public class InfinityContainerScreen extends AbstractContainerScreen<InfinityContainerScreenHandler> {
	public InfinityContainerScreen(InfinityContainerScreenHandler handler, Inventory inventory, Component title) {
		super(handler, inventory, title);
		// 499 covers the last cabinet column, which starts at x 476 and is 18 wide; 275 covers the
		// hotbar row at y 252.
		this.f_97726_ = 499;
		this.f_97727_ = 275;
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Integer division centers the title: a 60-pixel title in a width of 499 starts at
		// (499-60)/2 = 219.
		this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
	}

	@Override
	protected void m_7286_(GuiGraphics context, float delta, int mouseX, int mouseY) {
		// 当前界面未使用自定义背景贴图。
	}

	@Override
	protected void m_280003_(GuiGraphics context, int mouseX, int mouseY) {
		context.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, 6, 4210752, false);
		// Placed at x 169, y 182, one pixel left of and just above the player rows that start at x
		// 170, y 194.
		context.m_280614_(this.f_96547_, this.f_169604_, 169, 182, 4210752, false);
	}
}
