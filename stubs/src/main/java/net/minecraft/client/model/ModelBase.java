// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.model;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import standin.Game;

public class ModelBase
{
    public int field_78090_t = 64, field_78089_u = 32;

    /**
     * Prints model and texture; the game's base render draws nothing.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        Game.out.println("model " + getClass().getSimpleName() + " " + TextureManager.bound);
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) { }
}
