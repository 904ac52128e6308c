/*
 * Each mod item is built once in a static field, and register gives it a "vampire" registry name
 * and a "vampire."-prefixed func_77655_b name and adds it to ITEMS. The two event handlers then
 * walk ITEMS, one registering every item and the other binding each to its inventory model.
 */
package net.dravifen.vampire.mod.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "vampire")
public class VItems
{
    /**
     * Declared above the item fields because static initialisers run top to bottom, so with it
     * below them, register would add to a null list.
     */
    public static List<Item> ITEMS = new ArrayList<>();

    public static Item stake = register(new ItemStake(), "stake");
    public static Item chalice = register(new ItemChalice(), "chalice");
    public static Item cape = register(new ItemCape(), "cape");
    public static Item cross = register(new ItemCross(), "cross");
    public static Item pocketwatch = register(new ItemWatch(), "pocketwatch");

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event)
    {
        for(Item item : ITEMS)
        {
            event.getRegistry().register(item);
        }
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event)
    {
        for(Item item : ITEMS)
        {
            // Metadata 0 only, using the registry name that register set, with the "inventory"
            // variant.
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
    }

    public static Item register(Item item, String name)
    {
        item.setRegistryName(new ResourceLocation("vampire", name));
        item.func_77655_b("vampire." + name);
        ITEMS.add(item);

        return item;
    }
}
