// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.potion;

public class Potion
{
    public final String name;

    public Potion(String name) { this.name = name; }
}
