// Stand-in host's start: loads the mod from fabric.mod.json as Minecraft with Fabric Loader does, then plays a player's input lines.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Optional;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1320;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class Main {
	private static final String USAGE = "Lines: /<command> | key <code> | click <label> | slide <n> <fraction 0-1> | op on | op off | stats";
	public final class_310 client = new class_310();
	public final class_3222 player = new class_3222();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/**
	 * Minecraft's client main starts the game; this one reads lines from standard input until it
	 * ends and prints what each run returns.
	 */
	public static void main(String[] args) throws Exception {
		Main host = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			System.out.print(host.run(line));
		}
	}

	public Main() throws IOException, ReflectiveOperationException {
		JsonObject mod = read("fabric.mod.json");
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
				.forEach(entry -> class_2561.TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
		// Fabric API hands listeners a command registry access and a registration environment;
		// here both arguments are null.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
		client.field_1724 = player;
		client.field_1687 = new Object();
	}

	private static JsonObject read(String resource) throws IOException {
		try (Reader in = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource), UTF_8)) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	/* Carries out one input line and returns what it printed */
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		int heard = player.messages.size();
		class_437 open = client.field_1755;
		if (!act(line.trim(), out)) {
			out.append(USAGE).append('\n');
		}
		player.messages.subList(heard, player.messages.size()).forEach(message -> out.append(message).append('\n'));
		if (client.field_1755 != null) {
			class_332 context = new class_332();
			client.field_1755.method_25394(context, 0, 0, 0.0F);
			context.texts.forEach(text -> out.append(text).append('\n'));
		} else if (open != null) {
			out.append("[screen closed]\n");
		}
		return out.toString();
	}

	/* False when the line is none of the forms */
	private boolean act(String line, StringBuilder out) {
		String[] words = line.split(" +");
		if (line.startsWith("/")) {
			try {
				dispatcher.execute(line.substring(1), new class_2168(player));
			} catch (CommandSyntaxException e) {
				out.append(e.getMessage()).append('\n');
			}
		} else if (line.matches("key \\d{1,4}")) {
			int code = Integer.parseInt(words[1]);
			KeyBindingHelper.BINDINGS.stream().filter(binding -> binding.code == code).forEach(class_304::press);
			// Where the game ticks continuously, each key line runs the end-of-tick listeners
			// exactly once, so one press is read in one tick.
			ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
		} else if (line.startsWith("click ")) {
			Optional<class_4185> button = widgets(class_4185.class).stream()
					.filter(widget -> widget.method_25369().getString().equals(line.substring(6))).findFirst();
			button.ifPresent(class_4185::method_25306);
			return button.isPresent();
		} else if (line.matches("slide \\d{1,3} \\d*\\.?\\d+")) {
			List<class_357> sliders = widgets(class_357.class);
			int n = Integer.parseInt(words[1]);
			double fraction = Double.parseDouble(words[2]);
			if (n < 1 || n > sliders.size() || fraction > 1.0) {
				return false;
			}
			sliders.get(n - 1).method_25347(fraction);
		} else if (line.equals("op on") || line.equals("op off")) {
			player.operator = line.equals("op on");
		} else if (line.equals("stats")) {
			out.append(String.format("scale %.4g, block range %.4g, entity range %.4g, attack damage %.4g, max health %.4g, health %.4g, speed %.4g, jump %.4g%n",
					stat(class_5134.field_47760), stat(class_5134.field_47758), stat(class_5134.field_47759), stat(class_5134.field_23721),
					stat(class_5134.field_23716), player.method_6032(), stat(class_5134.field_23719), stat(class_5134.field_23728)));
		} else {
			return false;
		}
		return true;
	}

	private <T> List<T> widgets(Class<T> type) {
		return client.field_1755 == null ? List.of() : client.field_1755.method_25396().stream().filter(type::isInstance).map(type::cast).toList();
	}

	public double stat(class_6880<class_1320> attribute) {
		return player.method_5996(attribute).method_6201();
	}
}
