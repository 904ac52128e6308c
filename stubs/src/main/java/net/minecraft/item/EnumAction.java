// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.item;

public enum EnumAction { DRINK }
