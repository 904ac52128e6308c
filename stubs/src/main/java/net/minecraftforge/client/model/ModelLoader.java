// Stand-in for Forge, which is not available here.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import standin.Game;

public class ModelLoader
{
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model)
    {
        // Only looks for the model file and prints; binds nothing to the item.
        if (Game.find("model", model, "assets/" + model.domain + "/models/item/" + model.path + ".json"))
            Game.out.println("model " + model + " for " + item.getRegistryName() + " meta " + meta);
    }
}
