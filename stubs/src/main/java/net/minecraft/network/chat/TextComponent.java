// Stand-in for the game.
package net.minecraft.network.chat;

public record TextComponent(String text) {
	public String toString() {
		return text;
	}
}
