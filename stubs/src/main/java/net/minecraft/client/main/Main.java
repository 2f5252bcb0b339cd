// Stand-in for the game: its start. Loads the mod as a client with an integrated server; one player acts, an action a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import mc.sayda.mgrr.network.MgrrModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's launcher, which starts the client, this loads the mod once, then reads one
 * action per line from standard input and prints the player's state after each.
 */
public class Main {
	public static final Level level = new Level(false);
	public static ServerPlayer player;
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("sounds: " + ForgeRegistries.SOUND_EVENTS.getKeys());
		ModLoader.LAYERS.forEach((location, layer) -> System.out.println("model layer " + location + ": " + layer.get()));
		System.out.print(show());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			try {
				act(line);
			} catch (RuntimeException e) {
				System.out.println("skipped: " + e);
			}
			System.out.print(show());
		}
	}

	public static void start() throws Exception {
		if (!loaded)
			ModLoader.load(Dist.CLIENT);
		loaded = true;
		level.players.clear();
		player = new ServerPlayer(level);
		level.players.add(player);
		// The client player is a separate Player on a client-side Level, so show reads the client
		// variables from another object than the server ones.
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
	}

	public static void act(String line) {
		String[] words = line.trim().split("\\s+");
		Inventory inventory = player.m_150109_();
		level.sounds.clear();
		player.messages.clear();
		player.f_8906_.sent.clear();
		switch (words[0]) {
			case "hold" -> inventory.f_35974_.set(inventory.f_35977_, stack(words[1], 1));
			case "offhand" -> inventory.f_35976_.set(0, stack(words[1], 1));
			case "wear" -> inventory.f_35975_.set(List.of("feet", "legs", "chest", "head").indexOf(words[1]), stack(words[2], 1));
			case "give" -> inventory.m_36054_(stack(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "select" -> inventory.f_35977_ = Objects.checkIndex(Integer.parseInt(words[1]), 9);
			case "sneak" -> player.m_20260_(words[1].equals("on"));
			case "use" -> player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
			case "tick" -> {
				for (int i = 0; i < (words.length > 1 ? Integer.parseInt(words[1]) : 1); i++)
					tick();
			}
			case "set" -> {
				try {
					Field field = MgrrModVariables.PlayerVariables.class.getField(words[1]);
					field.set(variables(player), field.getType() == boolean.class ? (Object) Boolean.parseBoolean(words[2]) : (Object) Double.parseDouble(words[2]));
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException("unknown variable " + words[1]);
				}
			}
			default -> throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}

	public static void tick() {
		for (Player each : List.copyOf(level.players))
			each.m_8119_();
		// Both server tick phases are posted after every player has ticked, whereas the game posts
		// START before ticking players and END after.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	private static ItemStack stack(String name, int count) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.contains(":") ? name : "mgrr:" + name));
		if (item == null && !name.equals("empty"))
			throw new IllegalArgumentException("unknown item " + name);
		return item == null ? ItemStack.f_41583_ : new ItemStack(item, count);
	}

	public static MgrrModVariables.PlayerVariables variables(Player player) {
		return player.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static String show() {
		Inventory inventory = player.m_150109_();
		StringBuilder out = new StringBuilder("  hands " + player.m_21205_() + ", " + player.m_21206_() + "\n");
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST)) {
			ItemStack worn = player.m_6844_(slot);
			String texture = worn.m_41720_().getArmorTexture(worn, player, slot, null);
			if (!worn.m_41619_())
				out.append("  " + slot + " " + worn + ", texture " + texture + (texture != null && Main.class.getResource("/assets/" + texture.replace(':', '/')) != null ? "\n" : " (missing)\n"));
		}
		for (int i = 0; i < inventory.f_35974_.size(); i++) {
			if (i != inventory.f_35977_ && !inventory.f_35974_.get(i).m_41619_())
				out.append("  slot " + i + " " + inventory.f_35974_.get(i) + "\n");
		}
		return out + "  effects " + player.effects.values() + "\n  action bar " + player.messages + "\n  sounds " + level.sounds + "\n  packets " + player.f_8906_.sent
				+ "\n  server " + variables(player).writeNBT() + "\n  client " + variables(Minecraft.m_91087_().f_91074_).writeNBT() + "\n";
	}
}
