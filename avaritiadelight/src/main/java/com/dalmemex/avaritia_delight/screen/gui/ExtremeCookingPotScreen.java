package com.dalmemex.avaritia_delight.screen.gui;

import com.dalmemex.avaritia_delight.screen.handler.ExtremeCookingPotScreenHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen of the extreme cooking pot: the 9x9 grid, the meal, container and output column, and the
 * player's inventory centred below.
 */
public class ExtremeCookingPotScreen extends AbstractContainerScreen<ExtremeCookingPotScreenHandler> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("avaritia_delight", "textures/gui/extreme_cooking_pot.png");

    public ExtremeCookingPotScreen(ExtremeCookingPotScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
        this.f_97726_ = 230;
        this.f_97727_ = 278;
    }

    @Override
    protected void m_7286_(GuiGraphics context, float delta, int mouseX, int mouseY) {
        context.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        // The flame at (234, 0) shows heat; the arrow at (234, 15) fills with the cook progress.
        if (this.f_97732_.isHeated()) {
            context.m_280218_(TEXTURE, this.f_97735_ + 180, this.f_97736_ + 74, 234, 0, 17, 15);
        }
        context.m_280218_(TEXTURE, this.f_97735_ + 177, this.f_97736_ + 54, 234, 15, this.f_97732_.getCookProgressionScaled(), 17);
    }

    @Override
    protected void m_280003_(GuiGraphics context, int mouseX, int mouseY) {
        context.m_280614_(this.f_96547_, this.f_96539_, 8, 6, 4210752, false);
        context.m_280614_(this.f_96547_, this.f_169604_, 35, 184, 4210752, false);
    }
}
