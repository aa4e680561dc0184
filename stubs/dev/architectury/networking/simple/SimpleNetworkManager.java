// Stand-in for Architectury's SimpleNetworkManager.
package dev.architectury.networking.simple;

import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;

public class SimpleNetworkManager {
	public static SimpleNetworkManager create(String namespace) { return new SimpleNetworkManager(); }
	/**
	 * The id is ignored here.
	 */
	public MessageType registerS2C(String id, Function<FriendlyByteBuf, BaseS2CMessage> decoder) { return new MessageType(decoder); }
}
