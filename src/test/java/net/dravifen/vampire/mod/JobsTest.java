/*
 * Checks the vampire mod end to end by loading its compiled classes into Game once, then driving
 * each scenario with text commands and asserting on the captured printout and on entity state in
 * the server and client worlds. load fills one shared print buffer and keeps the load log in
 * loaded. Each test starts from fresh worlds, and play clears the buffer before running its
 * commands, so each call returns only its own output. The helpers find entities by name and read
 * their VampireCapability. Most tests first call vampire(), which turns the player into a vampire.
 */
package net.dravifen.vampire.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.util.ResourceLocation;
import net.dravifen.vampire.mod.cap.EventHandler;
import net.dravifen.vampire.mod.cap.VampireCapability;
import net.dravifen.vampire.mod.cap.VampireCapability.EnumPower;
import net.dravifen.vampire.mod.packets.MessageActivate;
import net.dravifen.vampire.mod.packets.MessageSync;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

/**
 * Plays each job in the stand-in game, loaded on the mod's classes as the start command does.
 */
class JobsTest
{
    /**
     * Everything Game prints lands here, both the load log and each play call's output, so the
     * tests read all of it through this one buffer.
     */
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Null until load has run; afterwards it holds the full load log that load_startsEveryPart,
     * items_registeredWithTabAndModel and sound_registered search.
     */
    static String loaded;

    @BeforeAll
    static void load() throws Exception
    {
        // Guard so the mod classes are loaded into Game at most once while this static state
        // lives, even if load is called again.
        if (loaded != null) return;
        // Autoflush is on, so each println reaches printed at once and printed.toString() sees it.
        Game.out = new PrintStream(printed, true);
        // Reads the mod from the compiled class folder, so the main sources must be built before
        // these tests run.
        Game.load("target/classes");
        // The log is copied before any play call, because play resets the buffer and would
        // otherwise discard it.
        loaded = printed.toString();
    }

    /**
     * Fresh worlds for every test, so vampire state, time, positions and held items never carry
     * over between tests.
     */
    @BeforeEach
    void newWorlds() { Game.newWorlds(); }

    static String play(String... commands)
    {
        // Clearing first makes the return value hold only these commands' output.
        printed.reset();
        // Commands run in order as single lines such as "tick 33" or "as Other". Within one test,
        // state such as the acting entity or a held item persists from one play call to the next.
        for (String command : commands) Game.run(command);
        return printed.toString();
    }

    /**
     * The client's world comes from the Minecraft singleton's world field, while the server's
     * world is Game.server. Tests compare the two to check syncing.
     */
    static World client() { return Minecraft.func_71410_x().field_71441_e; }

    static EntityLivingBase entity(World world, String name)
    {
        // Returns the first entity with that exact name. The cast throws ClassCastException if
        // that entity is not living, and the method falls through to null when no name matches.
        for (Entity e : world.entities) if (e.name.equals(name)) return (EntityLivingBase) e;
        return null;
    }

    static EntityPlayer player() { return (EntityPlayer) entity(Game.server, "Player"); }

    /**
     * Yields null for entities that carry no vampire capability, such as the bat at the start of
     * capability_onPlayersOnly_keptOverRelog. An unknown name makes entity return null, so this
     * throws NullPointerException.
     */
    static VampireCapability cap(World world, String name) { return entity(world, name).getCapability(VampireCapability.VAMPIRE, null); }

    // Drinks from the chalice by night and returns the server's copy.
    static VampireCapability vampire()
    {
        // Time 14000 is night in the game's 24000-tick day. Thirty-three ticks let the drink
        // finish. Emptying the hand afterwards means later commands start with nothing held.
        play("as Player", "time 14000", "hold chalice", "use", "tick 33", "hold nothing");
        return cap(Game.server, "Player");
    }

    @Test
    void load_startsEveryPart()
    {
        // The line itself is the assertion message, so a failure names the missing registration.
        for (String line : new String[] { "proxy net.dravifen.vampire.mod.proxy.ClientProxy", "tab vampire icon vampire:stake", "capability IVampire fills VampireCapability.VAMPIRE",
            "message 0 MessageSync on vampire to CLIENT", "message 3 MessageHypno on vampire to SERVER", "keybind.vampire.activate = R", "keybind.vampire.scroll = F", "bat hanging false" })
            assertTrue(loaded.contains(line), line);
        assertNotNull(VampireCapability.VAMPIRE);
        // Five damage sources, matching the five types that damage_vampireHurtOnlyByListedSources
        // expects to still hurt a vampire.
        assertEquals(5, EventHandler.VAMP_SOURCES.size());
        assertTrue(LootTableList.NAMES.contains(new ResourceLocation("vampire:inject/village_blacksmith")));
    }

    @Test
    void items_registeredWithTabAndModel()
    {
        // Each of the five items needs both its creative-tab line and its inventory model line in
        // the load log.
        for (String item : new String[] { "stake", "chalice", "cape", "cross", "pocketwatch" })
            assertTrue(loaded.contains("item vampire:" + item + " in tab vampire") && loaded.contains("model vampire:" + item + "#inventory"), item);
        assertFalse(loaded.contains("missing"));
    }

    @Test
    void sound_registered() { assertTrue(loaded.contains("sound event vampire:alarm")); }

    @Test
    void capability_onPlayersOnly_keptOverRelog()
    {
        assertNull(cap(Game.server, "bat"));
        // Blood is set to 7 before the relog, so the check proves the stored value survives and
        // not just the vampire flag.
        vampire().setBlood(7);
        play("relog");
        VampireCapability cap = cap(Game.server, "Player");
        assertTrue(cap.isVampire());
        assertEquals(7, cap.getBlood());
    }

    @Test
    void chalice_makesVampireOnBothSides_andIsUsedUp()
    {
        vampire();
        assertTrue(cap(Game.server, "Player").isVampire() && cap(client(), "Player").isVampire());
        assertTrue(play("hold chalice", "use", "tick 32", "status").contains("server Player: vampire:vampire {blood=20.0, maxBlood=20.0, vamp=true"));
        assertTrue(player().func_184614_ca().func_190926_b());
    }

    @Test
    void vampireTick_drainsBlood_setsFoodAirVisionAndFlight()
    {
        VampireCapability cap = vampire();
        // Night time is used so sunlight plays no part. Blood goes from 7.8 to 7.3, so one tick
        // drains 0.5. May-fly is set true beforehand to show that the tick turns it off outside
        // bat form.
        cap.setBlood(7.8);
        player().field_71075_bZ.field_75101_c = true;
        play("time 14199", "tick");
        assertEquals(7.3, cap.getBlood(), 1e-9);
        String status = play("status");
        assertTrue(status.contains("food 7 saturation 20.0 flying false may fly false") && status.contains("air 20 effects [night_vision"), status);
    }

    @Test
    void sun_burnsOnlyByDayUnderOpenSky()
    {
        VampireCapability cap = vampire();
        // By day blood first drops from 20 to 19.5. With blood at 0, each tick in the open burns
        // the player for 5: health goes from 20 to 15 and fire is set. At y 50 (below 63, out of
        // the sky) health stays at 15. Back at y 63 one more tick gives 10, and the tick at time
        // 13000 does no further harm.
        play("time 100", "tick");
        assertEquals(19.5, cap.getBlood());
        cap.setBlood(0);
        play("tick");
        assertEquals(15, player().health);
        assertTrue(player().fire > 0);
        play("move 0 50 0", "tick");
        assertEquals(15, player().health);
        play("move 0 63 0", "tick", "time 13000", "tick");
        assertEquals(10, player().health);
    }

    @Test
    void drinking_fillsBelowMaxOnly()
    {
        // The first interact happens before the player is a vampire. At full blood the bat keeps
        // all 20 health. At 5 blood one drink gives 10 blood, 5 to 15, for 2 of the bat's health.
        // A second drink gives 15 + 10 = 25, capped at 20.
        play("interact bat");
        VampireCapability cap = vampire();
        play("interact bat");
        assertEquals(20, entity(Game.server, "bat").health);
        cap.setBlood(5);
        play("interact bat");
        assertEquals(15, cap.getBlood());
        assertEquals(18, entity(Game.server, "bat").health);
        play("interact bat");
        assertEquals(20, cap.getBlood());
    }

    @Test
    void damage_vampireHurtOnlyByListedSources()
    {
        // A non-vampire loses 1 health to lava, 20 to 19. After turning, lava, fall and generic
        // damage all report not hurt.
        assertTrue(play("hurt lava 1").contains("hurt, health 19.0"));
        vampire();
        assertEquals("not hurt\nnot hurt\nnot hurt\n", play("hurt lava 1", "hurt fall 1", "hurt generic 1"));
        for (String type : new String[] { "inFire", "onFire", "stake", "starve", "magic" })
            assertTrue(play("hurt " + type + " 1").startsWith("hurt,"), type);
    }

    @Test
    void death_keepsVampireWithFullBlood()
    {
        // Dying with 3 blood leaves the player still a vampire and back at full blood, 20.
        vampire().setBlood(3);
        play("die");
        assertTrue(cap(Game.server, "Player").isVampire());
        assertEquals(20, cap(Game.server, "Player").getBlood());
    }

    @Test
    void loot_addsPoolToTwoTablesOnly()
    {
        // The dungeon pool has bonus rolls 0-10 and weight 50, the blacksmith pool bonus rolls 0-3
        // and weight 25, and the jungle temple gets no pool.
        String dungeon = play("loot minecraft:chests/simple_dungeon");
        assertTrue(dungeon.contains("pool vampire:vampire_loot rolls 0-5 bonus rolls 0-10 conditions 0 entries [vampire:vampire_loot table vampire:inject/simple_dungeon weight 50 quality 100]"));
        assertTrue(dungeon.contains("table vampire:inject/simple_dungeon lists [vampire:"));
        String smith = play("loot minecraft:chests/village_blacksmith");
        assertTrue(smith.contains("rolls 0-5 bonus rolls 0-3 conditions 0 entries [vampire:vampire_loot table vampire:inject/village_blacksmith weight 25 quality 100]"));
        assertTrue(smith.contains("lists [vampire:"));
        assertTrue(play("loot minecraft:chests/jungle_temple").contains("0 pools added"));
    }

    @Test
    void stake_bloodedByHittingAVampire()
    {
        // Other keeps holding the stake into the second play call. A hit on a non-vampire leaves
        // the stake's blood at 0.0; a hit on a vampire raises it to 1.0.
        assertTrue(play("as Other", "hold stake", "attack Player", "status").contains("held vampire:stake {vampire:blood=0.0}"));
        vampire();
        assertTrue(play("as Other", "attack Player", "status").contains("held vampire:stake {vampire:blood=1.0}"));
    }

    @Test
    void cross_stopsVampireWithin16Blocks()
    {
        vampire();
        // Full walk input means movement is free. Other holding a cross nearby zeroes it, moving
        // the player to z 40 frees it again, and the player holding the cross themselves zeroes it
        // once more.
        String walk = "input forward 1.0 strafe 1.0 jump true";
        assertTrue(play("walk").contains(walk));
        assertTrue(play("as Other", "hold cross", "tick", "as Player", "walk").contains("input forward 0.0 strafe 0.0 jump false"));
        assertTrue(play("move 0 64 40", "walk").contains(walk));
        assertTrue(play("hold cross", "tick", "walk").contains("forward 0.0"));
    }

    @Test
    void cape_drawnWithItsModelAndTexture()
    {
        String render = play("wear cape", "tick", "render");
        // Splitting on the pattern and subtracting one counts its matches, five cape boxes here.
        // Every printed line ends in a newline after the match, so split never drops a trailing
        // empty piece.
        assertEquals(5, render.split("uv \\d+,\\d+ of 256x256 vampire:textures/armor/cape.png").length - 1, render);
    }

    @Test
    void pocketwatch_ringsAtDaybreakOnly()
    {
        // One tick from 23999 brings the time to 24000, a multiple of 24000, so the watch rings.
        // At 24001 on the next tick it does not.
        assertTrue(play("time 23999", "hold pocketwatch", "tick").contains("sound vampire:alarm at Player"));
        assertFalse(play("tick").contains("sound"));
    }

    @Test
    void scroll_cyclesPowersOnBothSides_behindCooldown()
    {
        vampire();
        // One press moves the power to HYPNO on both sides. A second press straight away is
        // ignored by the cooldown. With 20 ticks between presses, two more presses reach BAT, so
        // the cycle runs from HYPNO through SPEED to BAT.
        play("key F", "tick 2");
        assertEquals(EnumPower.HYPNO, cap(client(), "Player").getPower());
        assertEquals(EnumPower.HYPNO, cap(Game.server, "Player").getPower());
        play("key F", "tick 2");
        assertEquals(EnumPower.HYPNO, cap(Game.server, "Player").getPower());
        play("tick 20", "key F", "tick 2", "tick 20", "key F", "tick 2");
        assertEquals(EnumPower.BAT, cap(Game.server, "Player").getPower());
    }

    @Test
    void batForm_togglesFliesDrainsAndIsDrawnAsBat()
    {
        VampireCapability cap = vampire();
        String out = play("key R", "tick 2");
        // Entering bat form sets the bat flag on both sides, grants may-fly and drains 0.01 blood
        // over two ticks (20 to 19.99). The player is then drawn with the bat model. Setting blood
        // to 0.005 ends bat form within 21 ticks.
        assertTrue(out.contains("300 particles SMOKE_LARGE on the client"));
        assertTrue(cap.getBat() && cap(client(), "Player").getBat() && player().field_71075_bZ.field_75101_c);
        assertEquals(19.99, cap.getBlood(), 1e-9);
        String render = play("render");
        assertTrue(render.contains("model ModelBat minecraft:textures/entity/bat.png") && !render.contains("player Player"));
        cap.setBlood(0.005);
        play("tick 21");
        assertFalse(cap.getBat());
    }

    @Test
    void hypnotise_slowsTheBatSeen_forFiveBlood()
    {
        VampireCapability cap = vampire();
        // With nothing in sight, no MessageHypno is sent. Looking at the bat, hypnosis gives it
        // slowness and costs 5 blood, 20 to 15.
        play("key F", "tick 21");
        assertFalse(play("look nothing", "key R", "tick 2").contains("MessageHypno"));
        play("look bat", "tick 20", "key R", "tick 2");
        assertEquals("slowness x20 199 ticks", entity(Game.server, "bat").effects.get(MobEffects.field_76421_d).toString());
        assertEquals(15, cap.getBlood());
    }

    @Test
    void speed_givesSpeedForFiveBlood()
    {
        VampireCapability cap = vampire();
        play("key F", "tick 21", "key F", "tick 21");
        cap.setBlood(3);
        play("key R", "tick 2");
        assertEquals("speed x1 599 ticks", player().effects.get(MobEffects.field_76424_c).toString());
        assertEquals(0, cap.getBlood());
    }

    @Test
    void sync_oncePerTickToClient_andKeysActOnlyForVampires()
    {
        // MessageActivate from a non-vampire leaves bat form off.
        Vampire.NETWORK.sendToServer(new MessageActivate());
        play("tick");
        assertFalse(cap(Game.server, "Player").getBat());
        VampireCapability cap = vampire();
        cap.setBlood(4);
        cap.setMaxBlood(30);
        Vampire.NETWORK.sendToAll(new MessageSync(UUID.randomUUID(), new NBTTagCompound()));
        // Counts "sent MessageSync" lines in one tick's output and expects exactly one, even
        // though a sync with a random id was sent by hand just before. The client then shows blood
        // 4 and maxBlood 30.
        assertEquals(1, play("tick").split("sent MessageSync").length - 1);
        assertEquals(30, cap(client(), "Player").getMaxBlood());
        assertEquals(4, cap(client(), "Player").getBlood());
    }

    @Test
    void hud_bloodBarFangsAndPowerIcon_forVampiresOnly()
    {
        // A non-vampire still sees the crosshair and the food bar.
        assertTrue(play("render").contains("crosshair\nfood bar\n"));
        vampire().setBlood(10);
        String hud = play("tick", "look bat", "render");
        // At 10 of 20 blood the bar draws six quads from the lower half of the texture (uv rows
        // 0.5-1.0) and four from the upper half.
        assertEquals(6, hud.split("uv 0.0,0.5-1.0,1.0 vampire:textures/overlays/bloodbar.png").length - 1);
        assertEquals(4, hud.split("uv 0.0,0.0-1.0,0.5 vampire:textures/overlays/bloodbar.png").length - 1);
        assertTrue(hud.contains("vampire:textures/overlays/fangs.png") && hud.contains("vampire:textures/overlays/bat.png"));
        assertFalse(hud.contains("crosshair") || hud.contains("food bar") || hud.contains("missing"));
    }

    @Test
    void setBlood_clampsToZeroAndMax()
    {
        // A new capability caps blood at 20, so 25 reads back as 20 and -3 as 0.
        VampireCapability cap = new VampireCapability();
        cap.setBlood(25);
        assertEquals(20, cap.getBlood());
        cap.setBlood(-3);
        assertEquals(0, cap.getBlood());
    }

    @Test
    void cooldown_sharedBySetBatScrollAndUsePower()
    {
        VampireCapability cap = vampire();
        EntityPlayer player = player();
        // setBat starts the shared cooldown, so the scroll and usePower calls right after it do
        // nothing. After 19 updates scrolling is still blocked and the power stays BAT. The 20th
        // update lets usePower end bat form.
        cap.setBat(true);
        cap.scrollPower();
        cap.usePower(player);
        assertTrue(cap.getBat());
        for (int i = 0; i < 19; i++) cap.update(player);
        cap.scrollPower();
        assertEquals(EnumPower.BAT, cap.getPower());
        cap.update(player);
        cap.usePower(player);
        assertFalse(cap.getBat());
    }

    @Test
    void readNBT_missingKeysReadAsZero_unknownPowerThrows()
    {
        VampireCapability cap = new VampireCapability();
        cap.setVampire(true);
        cap.setPower(EnumPower.SPEED);
        // An empty tag reads blood, maxBlood and the vampire flag as zero or false, but leaves the
        // power at SPEED. An unknown power name throws IllegalArgumentException.
        cap.readNBT(new NBTTagCompound());
        assertEquals(0, cap.getBlood());
        assertEquals(0, cap.getMaxBlood());
        assertFalse(cap.isVampire());
        assertEquals(EnumPower.SPEED, cap.getPower());
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("power", "FLY");
        assertThrows(IllegalArgumentException.class, () -> cap.readNBT(tag));
    }

    @Test
    void hypnotise_needsFiveBloodAndSight()
    {
        VampireCapability cap = vampire();
        play("key F", "tick 21", "look bat");
        // At 4.5 blood, less than the 5 needed, hypnosis does nothing. At 20 blood with the player
        // at y 50, where the bat cannot be seen, it also does nothing: blood stays 20 and the bat
        // gets no effects.
        cap.setBlood(4.5);
        play("key R", "tick 2");
        assertEquals(4.5, cap.getBlood());
        cap.setBlood(20);
        play("tick 20", "move 0 50 0", "key R", "tick 2");
        assertEquals(20, cap.getBlood());
        assertTrue(entity(Game.server, "bat").effects.isEmpty());
    }
}
