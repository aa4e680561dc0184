/*
 * Carries stage names from server to client. The server writes them as a string list, and the
 * client decodes them and replaces its stored stage data with a new set built from those names.
 */
package jalmenix.network;

import dev.architectury.networking.NetworkManager;
import dev.architectury.networking.simple.BaseS2CMessage;
import dev.architectury.networking.simple.MessageType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.darkhax.bookshelf.api.serialization.Serializers;
import net.darkhax.gamestages.data.IStageData;
import net.darkhax.gamestages.data.StageData;
import net.minecraft.network.FriendlyByteBuf;

import jalmenix.utils.JalmeNixUtils;

public class SyncStagesPacket extends BaseS2CMessage {
	private final List<String> stages;

	public SyncStagesPacket(Collection<String> stages) {
		// Copies the names, so later changes to the caller's collection don't alter what is sent.
		this.stages = new ArrayList<>(stages);
	}

	public SyncStagesPacket(FriendlyByteBuf buffer) {
		this.stages = Serializers.STRING.fromByteBufList(buffer);
	}

	public List<String> getStages() {
		return this.stages;
	}

	@Override
	public MessageType getType() {
		return PacketHandler.SYNC;
	}

	@Override
	public void handle(NetworkManager.PacketContext ctx) {
		// A new object is built each time, so the client drops stages missing from the packet
		// instead of merging them.
		IStageData clientData = new StageData();

		for (String stageName : stages) {
			clientData.addStage(stageName);
		}
		JalmeNixUtils.setClientData(clientData);

	}

	@Override
	public void write(FriendlyByteBuf buffer) {
		Serializers.STRING.toByteBufList(buffer, this.stages);
	}
}
