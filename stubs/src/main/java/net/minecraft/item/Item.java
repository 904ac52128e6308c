// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    public CreativeTabs tab;
    public String name;
    public int maxStackSize = 64, maxDamage;
    public final Map<ResourceLocation, IItemPropertyGetter> properties = new LinkedHashMap<>();

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }

    public Item func_77625_d(int size) { maxStackSize = size; return this; }

    public Item func_77656_e(int damage) { maxDamage = damage; return this; }

    public Item func_77655_b(String name) { this.name = name; return this; }

    public void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }

    public boolean func_77629_n_() { return false; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return new ActionResult<>(EnumActionResult.PASS, player.func_184614_ca()); }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }

    public int func_77626_a(ItemStack stack) { return 0; }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) { }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }

    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped model) { return null; }

    /**
     * Only WOOD and its use count; the game also has stone, iron, diamond and gold, each with more
     * stats.
     */
    public enum ToolMaterial
    {
        WOOD(59);

        private final int uses;

        ToolMaterial(int uses) { this.uses = uses; }

        public int func_77997_a() { return uses; }
    }
}
