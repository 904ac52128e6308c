// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.renderer;

// Nothing is drawn on a screen here, so the state changes do nothing.
public class GlStateManager
{
    public static void func_179141_d() { }

    public static void func_179118_c() { }

    public static void func_179094_E() { }

    public static void func_179121_F() { }

    public static void func_179137_b(double x, double y, double z) { }

    public static void func_179139_a(double x, double y, double z) { }

    public static void func_179114_b(float angle, float x, float y, float z) { }
}
