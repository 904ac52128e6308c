// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util;

public class ActionResult<T>
{
    public final EnumActionResult type;
    public final T result;

    public ActionResult(EnumActionResult type, T result) { this.type = type; this.result = result; }
}
