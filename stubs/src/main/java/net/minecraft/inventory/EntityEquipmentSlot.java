// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.inventory;

public enum EntityEquipmentSlot { CHEST }
