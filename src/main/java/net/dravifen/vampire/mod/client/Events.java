/*
 * Client-side handlers that change a vampire player's HUD, rendering and input. Overlay rendering
 * swaps the crosshair for a fangs icon when the player aims at a living entity while below maximum
 * blood, replaces the food bar with a ten-segment blood bar, and draws the current power's icon.
 * Player rendering is replaced by a bat model when the capability's bat flag is set. Each client
 * tick two key bindings send packets to the server and apply the same change to the local
 * capability, and movement input is cleared while a nearby player holds the cross item.
 */
package net.dravifen.vampire.mod.client;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBat;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.dravifen.vampire.mod.Vampire;
import net.dravifen.vampire.mod.cap.VampireCapability;
import net.dravifen.vampire.mod.helper.Helper;
import net.dravifen.vampire.mod.items.VItems;
import net.dravifen.vampire.mod.packets.MessageActivate;
import net.dravifen.vampire.mod.packets.MessageScroll;
import net.dravifen.vampire.mod.proxy.ClientProxy;

@Mod.EventBusSubscriber(modid = "vampire", value = Side.CLIENT)
public class Events {

    /**
     * These textures are in the mod's own namespace; BAT instead points at the vanilla bat skin,
     * so the bat form looks like an ordinary bat.
     */
    public static final ResourceLocation FANGS_OVERLAY = new ResourceLocation("vampire", "textures/overlays/fangs.png");
    public static final ResourceLocation BLOOD_BAR = new ResourceLocation("vampire", "textures/overlays/bloodbar.png");
    public static final ResourceLocation BAT_ICON = new ResourceLocation("vampire", "textures/overlays/bat.png");
    public static final ResourceLocation BAT = new ResourceLocation("minecraft", "textures/entity/bat.png");

    /**
     * Called before each HUD element is drawn. The capability is fetched once, and the three
     * checks below run independently, so one CROSSHAIRS event can both show the fangs and draw the
     * power icon.
     */
    @SubscribeEvent
    public static void renderFangs(RenderGameOverlayEvent.Pre event) {
        GlStateManager.func_179141_d();
        VampireCapability cap = Minecraft.func_71410_x().field_71439_g.getCapability(VampireCapability.VAMPIRE, null);
        if (event.getType() == RenderGameOverlayEvent.ElementType.CROSSHAIRS) {
            RayTraceResult ray = Minecraft.func_71410_x().field_71476_x;
            // Fangs appear only when the ray hits a living entity and blood is below maximum: at 5
            // of 10 they show, but at 10 of 10 the vanilla crosshair is drawn instead.
            if (cap != null && cap.isVampire() && ray != null && ray.field_72308_g != null && ray.field_72308_g instanceof EntityLivingBase && cap.getBlood() < cap.getMaxBlood()) {
                Minecraft.func_71410_x().func_110434_K().func_110577_a(FANGS_OVERLAY);
                // Centres a 16 by 16 quad on the screen: with a scaled width of 428, x is 214 - 8
                // = 206, so the icon spans 206 to 222.
                Helper.drawTexturedQuad(event.getResolution().func_78326_a() / 2 - 8, event.getResolution().func_78328_b() / 2 - 8, 16, 16, 0.0D, 0.0D, 1.0D, 1.0D);
                event.setCanceled(true);
            }
        }
        // Vampires see a blood bar in place of the hunger bar
        if (event.getType() == RenderGameOverlayEvent.ElementType.FOOD && cap != null && cap.isVampire()) {
            event.setCanceled(true);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(BLOOD_BAR);
            for (int i = 0; i < 10; i++) {
                // Segment i is full when i/10 does not exceed the blood-to-maximum ratio. At a
                // ratio of 0.35, segments 0 to 3 are full and 4 to 9 are empty, and segment 0 is
                // full whenever the ratio is zero or more.
                boolean full = (i / 10D) <= (cap.getBlood() / cap.getMaxBlood());
                // Segment 0 sits rightmost at centre + 75, and each later segment steps 8 pixels
                // left, so the 20-wide quads overlap. Full segments sample the lower half of the
                // texture (V 0.5 to 1) and empty ones the upper half.
                Helper.drawTexturedQuad(event.getResolution().func_78326_a() / 2 + 75 - i * 8, event.getResolution().func_78328_b() - 40, 20, 10, 0.0D, full ? 0.5D : 0.0D, 1.0D, full ? 1.0D : 0.5D);
            }
        }
        // This runs even after the fangs branch has cancelled the event, so the current power's
        // icon is drawn 55 pixels above the bottom edge in either case.
        if (event.getType() == RenderGameOverlayEvent.ElementType.CROSSHAIRS && cap.isVampire()) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(cap.getPower().ICON);
            Helper.drawTexturedQuad(event.getResolution().func_78326_a() / 2 - 8, event.getResolution().func_78328_b() - 55, 16, 16, 0.0D, 0.0D, 1.0D, 1.0D);
        }
        GlStateManager.func_179118_c();
    }

    /**
     * One model and one bat entity are shared by every bat-form draw; the entity is built once at
     * class load and is used here only as the entity argument to the model's render call.
     */
    public static ModelBat batModel = new ModelBat();
    public static EntityBat fakeBat = new EntityBat(Minecraft.func_71410_x().field_71441_e);
    /**
     * Cancels the normal render for a player whose bat flag is set and draws the bat model at the
     * event position instead; a player without the capability is left alone.
     */
    @SubscribeEvent
    public static void renderBat(RenderPlayerEvent.Pre event) {
        VampireCapability cap = event.getEntityPlayer().getCapability(VampireCapability.VAMPIRE, null);
        if (cap == null) {
            return;
        }
        if (cap.getBat()) {
            event.setCanceled(true);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(BAT);
            GlStateManager.func_179094_E();
            // Raises the model 1.5 above the event position and halves its size. It is then turned
            // 180 degrees about X and by the player's field_70177_z about Y. These transforms last
            // only until the matching call after the render.
            GlStateManager.func_179137_b(event.getX(), event.getY() + 1.5, event.getZ());
            GlStateManager.func_179139_a(0.5, 0.5, 0.5);
            GlStateManager.func_179114_b(180, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(event.getEntityPlayer().field_70177_z, 0.0F, 1.0F, 0.0F);
            // The head yaw argument is field_70177_z minus field_70759_as; 0.0625 is 1/16, the
            // per-pixel scale that models are built at.
            batModel.func_78088_a(fakeBat, event.getEntityPlayer().field_184619_aG, event.getEntityPlayer().field_70721_aZ, (float)event.getEntityPlayer().field_70173_aa, event.getEntityPlayer().field_70177_z - event.getEntityPlayer().field_70759_as, event.getEntityPlayer().field_70726_aT, 0.0625F);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Acts once per tick in the END phase, and returns early while there is no client player.
     */
    @SubscribeEvent
    public static void onKey(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            if (Minecraft.func_71410_x().field_71439_g == null) {
                return;
            }
            VampireCapability cap = Minecraft.func_71410_x().field_71439_g.getCapability(VampireCapability.VAMPIRE, null);
            // Activation needs the vampire flag. The packet tells the server, and the local
            // capability is updated in the same tick.
            if (ClientProxy.activateKey.func_151468_f() && cap.isVampire()) {
                Vampire.NETWORK.sendToServer(new MessageActivate());
                cap.usePower(Minecraft.func_71410_x().field_71439_g);
            }
            // Scrolling has no vampire check; it sends its packet and also calls scrollPower
            // locally.
            if (ClientProxy.scrollKey.func_151468_f()) {
                Vampire.NETWORK.sendToServer(new MessageScroll());
                cap.scrollPower();
            }
        }
    }

    // A vampire cannot move while any player within 16 blocks holds a cross
    @SubscribeEvent
    public static void stopMove(InputUpdateEvent event) {
        VampireCapability cap = event.getEntityPlayer().getCapability(VampireCapability.VAMPIRE, null);
        if (cap != null && cap.isVampire()) {
            // The box is built from Block.field_185505_j at the player's position and grown by 16
            // on each side. The vampire is inside it as well, so a cross in its own hand counts
            // too.
            for (EntityPlayer player : event.getEntityPlayer().field_70170_p.func_72872_a(EntityPlayer.class, Block.field_185505_j.func_191194_a(event.getEntityPlayer().func_174791_d()).func_186662_g(16D))) {
                if (player.func_184614_ca().func_77973_b() == VItems.cross) {
                    // One matching player is enough. Each further match sets the same boolean to
                    // false and both float inputs to zero again for this update.
                    event.getMovementInput().field_78901_c = false;
                    event.getMovementInput().field_192832_b = 0F;
                    event.getMovementInput().field_78902_a = 0F;
                }
            }
        }
    }

}
