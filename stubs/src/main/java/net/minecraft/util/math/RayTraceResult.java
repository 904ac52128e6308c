// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult
{
    public final Entity field_72308_g;

    public RayTraceResult(Entity entity) { field_72308_g = entity; }
}
