// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util.math;

public class AxisAlignedBB
{
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        this.minX = minX; this.minY = minY; this.minZ = minZ; this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
    }

    public AxisAlignedBB func_191194_a(Vec3d v)
    {
        return new AxisAlignedBB(minX + v.field_72450_a, minY + v.field_72448_b, minZ + v.field_72449_c, maxX + v.field_72450_a, maxY + v.field_72448_b, maxZ + v.field_72449_c);
    }

    public AxisAlignedBB func_186662_g(double d) { return new AxisAlignedBB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    /**
     * Edges count as inside here, while Minecraft's test is strict on all six sides.
     */
    public boolean contains(Vec3d v)
    {
        return v.field_72450_a >= minX && v.field_72450_a <= maxX && v.field_72448_b >= minY && v.field_72448_b <= maxY && v.field_72449_c >= minZ && v.field_72449_c <= maxZ;
    }
}
