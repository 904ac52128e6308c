/*
 * Static helpers: a client-only routine that draws one textured quad immediately through the
 * shared tessellator, and a method that gives an item stack a tag compound if it lacks one.
 */
package net.dravifen.vampire.mod.helper;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

public class Helper {

    /**
     * Samples whatever texture is current when called. UVs run from 0 to 1 across that texture, so
     * 0, 0, 1, 1 draws the whole image.
     */
    @SideOnly(value = Side.CLIENT)
    public static void drawTexturedQuad(int x, int y, int width, int height, double minU, double minV, double maxU, double maxV) {
        BufferBuilder bb = Tessellator.func_178181_a().func_178180_c();
        // Quads with position and texture coordinates. The four corners go top-left, bottom-left,
        // bottom-right, top-right.
        bb.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        bb.func_181662_b(x, y, 0.0D).func_187315_a(minU, minV).func_181675_d();
        bb.func_181662_b(x, y + height, 0.0D).func_187315_a(minU, maxV).func_181675_d();
        bb.func_181662_b(x + width, y + height, 0.0D).func_187315_a(maxU, maxV).func_181675_d();
        bb.func_181662_b(x + width, y, 0.0D).func_187315_a(maxU, minV).func_181675_d();
        // Draws at once, so each call is a separate draw.
        Tessellator.func_178181_a().func_78381_a();
    }

    /**
     * Attaches an empty compound on first use; later calls find the tag non-null and return the
     * same object read back from the stack.
     */
    public static NBTTagCompound getTag(ItemStack stack) {
        if (stack.func_77978_p() == null) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }

}
