/*
 * Cape-and-collar model on the biped base, using a 256 by 256 texture. The constructor builds five
 * boxes with fixed offsets and tilts. Render runs the biped pose setup, draws the cape, then
 * rotates by head yaw and pitch before drawing the four collar pieces, so only the collar turns
 * with the head. That rotation sits between a matching pair of GlStateManager calls so it does not
 * carry into later drawing.
 */
package net.dravifen.vampire.mod.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelCape
extends ModelBiped {
    ModelRenderer CollarRight;
    ModelRenderer CollarLeft;
    ModelRenderer CollarBack;
    ModelRenderer Cape;
    ModelRenderer CollarBottom;

    public ModelCape() {
        this.field_78090_t = 256;
        this.field_78089_u = 256;
        this.CollarRight = new ModelRenderer(this, 0, 14);
        // Box from (-5, -5.5, -4) sized 1 by 5 by 9, so it spans x -5 to -4 and z -4 to 5; the
        // left collar is the same box at x 4 to 5.
        this.CollarRight.func_78789_a(-5.0f, -5.5f, -4.0f, 1, 5, 9);
        this.CollarRight.func_78787_b(256, 256);
        this.CollarRight.func_78793_a(0.0f, 0.0f, 0.0f);
        // -0.10471976 radians is -6 degrees (pi/30). The left piece uses +6 degrees, so the two
        // sides tilt as mirror images.
        this.setRotation(this.CollarRight, 0.0f, 0.0f, -0.10471976f);
        this.CollarRight.field_78809_i = false;
        this.CollarLeft = new ModelRenderer(this, 0, 0);
        this.CollarLeft.func_78789_a(4.0f, -5.5f, -4.0f, 1, 5, 9);
        this.CollarLeft.func_78787_b(256, 256);
        this.CollarLeft.func_78793_a(0.0f, 0.0f, 0.0f);
        this.setRotation(this.CollarLeft, 0.0f, 0.0f, 0.10471976f);
        this.CollarLeft.field_78809_i = false;
        this.CollarBack = new ModelRenderer(this, 0, 28);
        this.CollarBack.func_78789_a(-5.0f, -5.0f, 4.0f, 10, 5, 1);
        this.CollarBack.func_78787_b(256, 256);
        this.CollarBack.func_78793_a(0.0f, 0.0f, 0.0f);
        this.setRotation(this.CollarBack, 0.0f, 0.0f, 0.0f);
        this.CollarBack.field_78809_i = false;
        this.Cape = new ModelRenderer(this, 1, 34);
        // The cape is a 10 by 1 panel hanging from y 0 to 18 at z 4 to 5, level with the collar
        // back. It is tilted 0.08726646 radians (5 degrees) about X.
        this.Cape.func_78789_a(-5.0f, 0.0f, 4.0f, 10, 18, 1);
        this.Cape.func_78787_b(256, 256);
        this.Cape.func_78793_a(0.0f, 0.0f, 0.0f);
        this.setRotation(this.Cape, 0.08726646f, 0.0f, 0.0f);
        this.Cape.field_78809_i = false;
        this.CollarBottom = new ModelRenderer(this, 0, 53);
        this.CollarBottom.func_78789_a(-5.0f, -0.5f, -4.0f, 10, 1, 8);
        this.CollarBottom.func_78787_b(256, 256);
        this.CollarBottom.func_78793_a(0.0f, 0.0f, 0.0f);
        this.setRotation(this.CollarBottom, 0.0f, 0.0f, 0.0f);
        this.CollarBottom.field_78809_i = false;
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        GlStateManager.func_179094_E();
        // Drawn before the head rotations, so the cape keeps the body's orientation while the
        // collar pieces drawn after them follow head yaw and pitch.
        this.Cape.func_78785_a(scale);
        GlStateManager.func_179114_b(netHeadYaw, 0.0f, 1.0f, 0.0f);
        GlStateManager.func_179114_b(headPitch, 1.0f, 0.0f, 0.0f);
        this.CollarRight.func_78785_a(scale);
        this.CollarLeft.func_78785_a(scale);
        this.CollarBack.func_78785_a(scale);
        this.CollarBottom.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Passes straight to the biped pose setup, so the pose used by render is the base class's.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }
}
