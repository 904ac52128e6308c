// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.block;

import net.minecraft.util.math.AxisAlignedBB;

public class Block
{
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
}
