// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
