// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    // Flying, may fly, creative mode.
    public boolean field_75100_b, field_75101_c, field_75098_d;
}
