/*
 * Exercises the mod end to end against a game started before each test, driving it with text
 * commands and comparing one-line summaries of the player's state. The tests cover registration
 * order, sounds, the model layer and client sync. They also cover each weapon's activation,
 * sheathing, timeout and deactivation paths, the jetstream helmet swap, and the nano machines
 * armor.
 */
package mc.sayda.mgrr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.List;

import mc.sayda.mgrr.client.model.Modelnano_machines2;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.init.MgrrModSounds;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MgrrModTest {
	@BeforeEach
	void newPlayer() throws Exception {
		Main.start();
	}

	/** Acts, then tells the hands, the empowerment, the stop packets sent and the sounds played by the last action. */
	static String act(String... lines) {
		for (String line : lines)
			Main.act(line);
		// The summary gives main hand and off hand, then truncated duration and flag, then the
		// count of sent packets and the recorded sounds; for example "1 hf_blade_live, empty |
		// 2860 true | 0 []".
		MgrrModVariables.PlayerVariables vars = Main.variables(Main.player);
		return Main.player.m_21205_() + ", " + Main.player.m_21206_() + " | " + (int) vars.EmpoweredDuration + " " + vars.Empowered + " | "
				+ Main.player.f_8906_.sent.size() + " " + Main.level.sounds;
	}

	static String worn(EquipmentSlot slot) {
		return Main.player.m_6844_(slot).toString();
	}

	static String slots() {
		return Main.player.m_150109_().f_35974_.subList(0, 4).toString();
	}

	@Test
	void itemsRegisterInDeclarationOrder() {
		// The expected list is compared element by element with the registry's keys, so reordering
		// item declarations breaks this test.
		assertEquals(List.of("murasama_sheathed", "jetstream_helmet", "jetstream_chestplate", "bloodlust", "hf_blade", "nano_cable", "murasama", "bloodlust_dual",
				"murasama_live", "hf_blade_live", "nano_machines_chestplate", "jetstream_live_helmet").stream().map(name -> "mgrr:" + name).toList(),
				ForgeRegistries.ITEMS.getKeys().stream().map(Object::toString).toList());
	}

	@Test
	void soundsAreFoundAgain() {
		// Every registered sound must map back to the same object by name, and the total of 15
		// counts all sound keys in the registry.
		assertEquals(15, ForgeRegistries.SOUND_EVENTS.getKeys().size());
		MgrrModSounds.REGISTRY.forEach((name, sound) -> assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(name)));
	}

	@Test
	void modelLayerIsRegisteredOnTheClient() {
		assertEquals("mgrr:modelnano_machines2#main", Modelnano_machines2.LAYER_LOCATION.toString());
		// Pins the layer down to its texture size, root pose and the one Body box from
		// createBodyLayer.
		assertEquals("64x64 [] PartPose[x=0.0, y=0.0, z=0.0] {Body=[box 8.0x12.0x4.0 at -4.0 0.0 -2.0 uv 16 16] PartPose[x=0.0, y=0.0, z=0.0] {}}",
				ModLoader.LAYERS.get(Modelnano_machines2.LAYER_LOCATION).get().toString());
	}

	@Test
	void variablesReachTheClient() {
		// After a use and 10 ticks the client copy should read 2860 - 10 = 2850, showing the sync
		// reached the client.
		act("hold murasama", "use", "tick 10");
		assertEquals(2850, Main.variables(Minecraft.m_91087_().f_91074_).EmpoweredDuration);
	}

	@Test
	void murasamaActivatesAndSpeaksOnce() {
		// The first use records the theme on AMBIENT and a voice line; the second expects only the
		// theme, so the voice line plays just once.
		assertEquals("1 murasama_live, empty | 2860 true | 1 [mgrr:the_only_thing_i_know_for_real AMBIENT at 0 0 0, mgrr:sam_dance PLAYERS at 0 0 0]",
				act("hold murasama", "use"));
		assertEquals("1 murasama_live, empty | 2860 true | 1 [mgrr:the_only_thing_i_know_for_real AMBIENT at 0 0 0]", act("hold murasama", "use"));
	}

	@Test
	void murasamaSheathesAndDraws() {
		// With sneaking on, use sheathes instead of activating, so no duration, flag or packet
		// appears.
		assertEquals("1 murasama_sheathed, empty | 0 false | 0 []", act("hold murasama", "sneak on", "use"));
		assertEquals("1 murasama, empty | 0 false | 0 []", act("sneak off", "use"));
	}

	@Test
	void sneakUseOnLiveMurasamaSheathesAndEnds() {
		// Sneak-use on the live blade goes through deactivation: duration 0 but Empowered still
		// true, plus one stop packet.
		assertEquals("1 murasama_sheathed, empty | 0 true | 1 []", act("hold murasama", "use", "sneak on", "use"));
	}

	@Test
	void murasamaTimesOutInHand() {
		assertEquals("1 murasama, empty | 0 true | 0 []", act("hold murasama", "use", "tick 2860"));
		List<String> bar = Main.player.messages;
		// One message per tick gives 2860 in all, counting down from 2859 to 1 and then ending
		// with the deactivation notice.
		assertEquals(2860, bar.size());
		assertEquals(List.of("Empowerment duration: 2859 ticks", "Empowerment duration: 1 ticks", "Empowerment \u00A7cDeactivated\u00A7f!"),
				List.of(bar.get(0), bar.get(2858), bar.get(2859)));
	}

	@Test
	void liveMurasamaInAnotherSlotIsHandedBack() {
		// After switching slots, the live blade left in slot 0 ends up as a plain Murasama in the
		// selected slot 1, and slot 0 is empty.
		assertEquals("1 murasama, empty | 0 false | 0 []", act("hold murasama", "use", "select 1", "tick 2860"));
		assertEquals("[empty, 1 murasama, empty, empty]", slots());
	}

	@Test
	void mutedThemeStopsTwoServerTicksLater() throws Exception {
		// With ThemeMuted set, the stop packet shows up on the second tick, not the first.
		assertEquals("1 murasama_live, empty | 2859 true | 0 []", act("set ThemeMuted true", "hold murasama", "use", "tick"));
		assertEquals("1 murasama_live, empty | 2858 true | 1 []", act("tick"));
		Player client = Minecraft.m_91087_().f_91074_;
		Main.variables(client).ThemeMuted = true;
		client.m_150109_().f_35974_.set(0, new ItemStack(MgrrModItems.MURASAMA, 1));
		// Reads the event bus's private listener list by reflection to check that a client-side
		// use adds no listener.
		Field bus = EventBus.class.getDeclaredField("listeners");
		bus.setAccessible(true);
		int listeners = ((List<?>) bus.get(MinecraftForge.EVENT_BUS)).size();
		MgrrModItems.MURASAMA.m_7203_(client.f_19853_, client, InteractionHand.MAIN_HAND);
		assertEquals(listeners, ((List<?>) bus.get(MinecraftForge.EVENT_BUS)).size());
	}

	@Test
	void murasamaUsedFromTheOffhandChangesNothing() {
		act("offhand murasama");
		// An off-hand use must leave both hands and the variables at their defaults.
		MgrrModItems.MURASAMA.m_7203_(Main.level, Main.player, InteractionHand.OFF_HAND);
		assertEquals("empty, 1 murasama | 0 false | 0 []", act());
	}

	@Test
	void bloodlustPairBecomesDual() {
		assertEquals("1 bloodlust_dual, empty | 2860 true | 0 []", act("hold bloodlust", "offhand bloodlust", "use"));
	}

	@Test
	void sneakUseSplitsTheDual() {
		// Sneak-use on the dual splits it back into one sword per hand after a tick, with
		// Empowered left true.
		assertEquals("1 bloodlust, 1 bloodlust | 0 true | 0 []", act("hold bloodlust", "offhand bloodlust", "use", "sneak on", "use", "tick"));
	}

	@Test
	void dualTimingOutWithOffhandTakenIsGivenBack() {
		// When the off hand is taken at timeout, the two swords go to inventory slots 1 and 2 and
		// the other item stays in the off hand.
		assertEquals("empty, 1 hf_blade | 0 false | 0 []", act("hold bloodlust", "offhand bloodlust", "use", "offhand hf_blade", "tick 2860"));
		assertEquals("[empty, 1 bloodlust, 1 bloodlust, empty]", slots());
	}

	@Test
	void oneBloodlustChangesNothing() {
		assertEquals("1 bloodlust, empty | 0 false | 0 []", act("hold bloodlust", "use"));
	}

	@Test
	void hfBladeActivates() {
		assertEquals("1 hf_blade_live, empty | 2860 true | 0 []", act("hold hf_blade", "use"));
	}

	@Test
	void hfBladeDeactivatesOnlyOnSneakUse() {
		assertEquals("1 hf_blade_live, empty | 2860 true | 0 []", act("hold hf_blade", "use", "use"));
		assertEquals("1 hf_blade, empty | 0 true | 0 []", act("sneak on", "use", "tick"));
	}

	@Test
	void empowermentEndsWithNoLiveItemLeft() {
		// Letting go of the live blade ends empowerment on the next tick, with a stop packet.
		assertEquals("empty, empty | 0 true | 1 []", act("hold hf_blade", "use", "hold empty", "tick"));
	}

	@Test
	void nanoCableWearsTheChestplate() {
		assertEquals("1 nano_cable, empty | 2860 true | 0 []", act("hold nano_cable", "use"));
		assertEquals("1 nano_machines_chestplate", worn(EquipmentSlot.CHEST));
		assertEquals("[resistance 0 (2860 ticks)]", Main.player.effects.values().toString());
	}

	@Test
	void strengthHoldsWhileEmptyHandedThenLapses() {
		// While empowered with an empty hand, strength 9 is expected with 2 ticks left; once a
		// plain bloodlust is held it is not renewed, dropping to 1 tick and then gone.
		act("hold nano_cable", "use", "select 1", "tick", "tick");
		assertEquals("strength 9 (2 ticks)", Main.player.m_21124_(MobEffects.f_19600_).toString());
		act("hold bloodlust", "tick");
		assertEquals("strength 9 (1 ticks)", Main.player.m_21124_(MobEffects.f_19600_).toString());
		act("tick");
		assertNull(Main.player.m_21124_(MobEffects.f_19600_));
	}

	@Test
	void timeOutStripsTheChestplate() {
		// At timeout the chestplate is removed and no effects remain.
		assertEquals("empty, empty | 0 true | 1 []", act("hold nano_cable", "use", "select 1", "tick 2860"));
		assertEquals("empty", worn(EquipmentSlot.CHEST));
		assertEquals("{}", Main.player.effects.toString());
	}

	@Test
	void nanoCableWithChestTakenChangesNothing() {
		assertEquals("1 nano_cable, empty | 0 false | 0 []", act("wear chest jetstream_chestplate", "hold nano_cable", "use"));
		assertEquals("1 jetstream_chestplate", worn(EquipmentSlot.CHEST));
		assertEquals("{}", Main.player.effects.toString());
	}

	@Test
	void jetstreamHelmetSwapsBothWays() {
		// The helmet turns live one tick after activation with a click, and turns back with
		// another click when the duration runs out.
		assertEquals("1 murasama_live, empty | 2859 true | 0 [mgrr:gear_click PLAYERS at 0 0 0]", act("wear head jetstream_helmet", "hold murasama", "use", "tick"));
		assertEquals("1 jetstream_live_helmet", worn(EquipmentSlot.HEAD));
		assertEquals("1 murasama, empty | 0 true | 0 [mgrr:gear_click PLAYERS at 0 0 0]", act("tick 2860"));
		assertEquals("1 jetstream_helmet", worn(EquipmentSlot.HEAD));
		for (String texture : List.of("jetstream_layer_1", "jetstreamlive_layer_1"))
			assertNotNull(Main.class.getResource("/assets/mgrr/textures/models/armor/" + texture + ".png"));
	}

	@Test
	void jetstreamHelmetStaysWithoutEmpowerment() {
		// With no empowerment, a worn plain helmet is left alone and no click plays.
		assertEquals("empty, empty | 0 false | 0 []", act("wear head jetstream_helmet", "tick"));
		assertEquals("1 jetstream_helmet", worn(EquipmentSlot.HEAD));
	}
}
