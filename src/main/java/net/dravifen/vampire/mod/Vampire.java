/*
 * Sets the mod up during Forge pre-initialisation. It builds a creative tab, registers the vampire
 * capability with its storage and factory, and registers four network messages on one channel. It
 * then fills the damage-source whitelist, runs the side-specific proxy and registers two injected
 * loot tables. The later init handler does nothing.
 */
package net.dravifen.vampire.mod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.dravifen.vampire.mod.cap.EventHandler;
import net.dravifen.vampire.mod.cap.IVampire;
import net.dravifen.vampire.mod.cap.VampireCapability;
import net.dravifen.vampire.mod.items.VItems;
import net.dravifen.vampire.mod.packets.MessageActivate;
import net.dravifen.vampire.mod.packets.MessageHypno;
import net.dravifen.vampire.mod.packets.MessageScroll;
import net.dravifen.vampire.mod.packets.MessageSync;
import net.dravifen.vampire.mod.proxy.ServerProxy;

import org.apache.logging.log4j.Logger;

@Mod(modid = Vampire.MODID, name = Vampire.NAME, version = Vampire.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class Vampire {

    public static final String MODID = "vampire";
    public static final String NAME = "Vampire Mod";
    public static final String VERSION = "1.0";

    /**
     * Created when the class loads, so the channel already exists when preInit registers messages
     * on it.
     */
    public static SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    private static Logger logger;
    public static CreativeTabs tab;

    /**
     * Forge assigns an instance of the class named for the running side before the event handlers
     * run, which lets preInit call proxy.preInit() without a side check.
     */
    @SidedProxy(clientSide = "net.dravifen.vampire.mod.proxy.ClientProxy", serverSide = "net.dravifen.vampire.mod.proxy.ServerProxy")
    public static ServerProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // The anonymous subclass supplies the tab's stack, a stake. VItems.stake is read when that
        // method is called, not when the tab is built.
        tab = new CreativeTabs(MODID)
        {
            @Override
            public ItemStack func_78016_d()
            {
                return new ItemStack(VItems.stake);
            }
        };

        // This must run before players get capabilities attached, because
        // VampireCapability.VAMPIRE is only injected once the capability is registered.
        CapabilityManager.INSTANCE.register(IVampire.class, new VampireCapability.VampireStorage(), VampireCapability::new);

        // Discriminators 0 to 3 must stay unique and in the same order on client and server.
        // MessageSync is handled on the client and the other three on the server.
        NETWORK.registerMessage(MessageSync.Handler.class, MessageSync.class, 0, Side.CLIENT);
        NETWORK.registerMessage(MessageActivate.Handler.class, MessageActivate.class, 1, Side.SERVER);
        NETWORK.registerMessage(MessageScroll.Handler.class, MessageScroll.class, 2, Side.SERVER);
        NETWORK.registerMessage(MessageHypno.Handler.class, MessageHypno.class, 3, Side.SERVER);

        // Fills EventHandler.VAMP_SOURCES. Until this runs the list is empty, so stopDamage would
        // cancel every hit on a vampire.
        EventHandler.init();

        proxy.preInit();

        // These names are the ones EventHandler.lootLoad wraps in LootEntryTable entries for the
        // dungeon and blacksmith chests.
        LootTableList.func_186375_a(new ResourceLocation(MODID, "inject/simple_dungeon"));
        LootTableList.func_186375_a(new ResourceLocation(MODID, "inject/village_blacksmith"));
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

    }

}
