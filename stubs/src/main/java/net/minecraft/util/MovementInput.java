// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util;

public class MovementInput
{
    public float field_78902_a, field_192832_b;
    public boolean field_78901_c;
}
