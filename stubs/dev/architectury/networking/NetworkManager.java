// Stand-in for Architectury's NetworkManager.
package dev.architectury.networking;

public class NetworkManager {
	public interface PacketContext {
	}
}
