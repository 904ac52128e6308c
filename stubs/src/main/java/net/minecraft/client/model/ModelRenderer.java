// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.model;

import net.minecraft.client.renderer.texture.TextureManager;
import standin.Game;

public class ModelRenderer
{
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    private final int u, v;
    private int width, height;
    private String box, pivot;

    public ModelRenderer(ModelBase model, int u, int v) { this.u = u; this.v = v; width = model.field_78090_t; height = model.field_78089_u; }

    /**
     * Keeps only the last box; the game keeps every box.
     */
    public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) { box = x + "," + y + "," + z + " size " + w + "x" + h + "x" + d; return this; }

    public ModelRenderer func_78787_b(int width, int height) { this.width = width; this.height = height; return this; }

    public void func_78793_a(float x, float y, float z) { pivot = x + "," + y + "," + z; }

    /**
     * Prints instead of drawing; scale is ignored.
     */
    public void func_78785_a(float scale)
    {
        Game.out.println("box " + box + " pivot " + pivot + " turned " + field_78795_f + "," + field_78796_g + "," + field_78808_h + " uv " + u + "," + v + " of " + width + "x" + height + " " + TextureManager.bound);
    }
}
