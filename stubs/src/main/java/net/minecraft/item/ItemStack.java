// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class ItemStack
{
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private int count = 1;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this.item = item; }

    public boolean func_190926_b() { return item == null || count <= 0; }

    /**
     * An empty stack gives null here, unlike Minecraft, which gives the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; }

    public NBTTagCompound func_77978_p() { return tag; }

    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    public void func_190918_g(int amount) { count -= amount; }

    // The item's name and the values of its properties.
    public String toString()
    {
        if (func_190926_b()) return "nothing";
        Map<ResourceLocation, Float> values = new LinkedHashMap<>();
        item.properties.forEach((key, getter) -> values.put(key, getter.func_185085_a(this, null, null)));
        return item.getRegistryName() + (values.isEmpty() ? "" : " " + values);
    }
}
