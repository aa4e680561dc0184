// Stand-in for Architectury's BaseS2CMessage.
package dev.architectury.networking.simple;

import dev.architectury.networking.NetworkManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public abstract class BaseS2CMessage {
	public abstract MessageType getType();
	public abstract void write(FriendlyByteBuf buffer);
	public abstract void handle(NetworkManager.PacketContext context);

	public void sendTo(ServerPlayer player) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		write(buffer);
		// Decoded and handled at once here, not sent to a client.
		getType().decoder().apply(buffer).handle(new NetworkManager.PacketContext() {});
	}

	public void sendTo(Iterable<ServerPlayer> players) { players.forEach(this::sendTo); }
}
