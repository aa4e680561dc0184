/*
 * Owns the mod's network channel, and init registers the server-to-client stage sync message.
 */
package jalmenix.network;

import dev.architectury.networking.simple.MessageType;
import dev.architectury.networking.simple.SimpleNetworkManager;

public class PacketHandler {
	public static final SimpleNetworkManager INSTANCE = SimpleNetworkManager.create("jalmenix");
	public static MessageType SYNC;

	public static void init() {
		// init must run before any SyncStagesPacket is sent, because its getType returns SYNC.
		SYNC = INSTANCE.registerS2C("sync", SyncStagesPacket::new);
	}
}
