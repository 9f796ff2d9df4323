/*
 * Client screen for CropExtractorScreenHandler. It paints the background texture at the screen
 * origin and overlays a progress arrow whose width comes from the handler's getPercentage. It then
 * draws the title and the player inventory label in the same colour.
 */
package com.dalmemex.avaritia_delight.screen.gui;

import com.dalmemex.avaritia_delight.screen.handler.CropExtractorScreenHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen of the crop extractor: the input, the 2x2 outputs and the arrow between them.
 */
public class CropExtractorScreen extends AbstractContainerScreen<CropExtractorScreenHandler> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("avaritia_delight", "textures/gui/crop_extractor.png");

    public CropExtractorScreen(CropExtractorScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void m_7286_(GuiGraphics context, float delta, int mouseX, int mouseY) {
        context.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        // The 25x17 arrow at (177, 47) fills left to right with the handler's percentage.
        int arrowWidth = (int) (this.f_97732_.getPercentage() * 25);
        // With getPercentage at 0.5 the width is (int)(0.5 * 25) = 12, because the cast truncates;
        // a percentage of 0 gives a zero-width arrow. The arrow is drawn at (72, 38) relative to
        // the background.
        context.m_280218_(TEXTURE, this.f_97735_ + 72, this.f_97736_ + 38, 177, 47, arrowWidth, 17);
    }

    @Override
    protected void m_280003_(GuiGraphics context, int mouseX, int mouseY) {
        context.m_280614_(this.f_96547_, this.f_96539_, 8, 6, 4210752, false);
        context.m_280614_(this.f_96547_, this.f_169604_, 8, 72, 4210752, false);
    }
}
