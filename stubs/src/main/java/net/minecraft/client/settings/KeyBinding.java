// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.settings;

public class KeyBinding
{
    public final String description, category;
    public final int keyCode;
    public int presses;

    public KeyBinding(String description, int keyCode, String category) { this.description = description; this.keyCode = keyCode; this.category = category; }

    public boolean func_151468_f()
    {
        if (presses <= 0) return false;
        presses--;
        return true;
    }
}
