// Stand-in for Bookshelf's Serializers.
package net.darkhax.bookshelf.api.serialization;

import java.util.*;

import net.minecraft.network.FriendlyByteBuf;

public class Serializers {
	public static final Serializers STRING = new Serializers();

	public void toByteBufList(FriendlyByteBuf buffer, List<String> values) {
		buffer.writeInt(values.size());
		values.forEach(buffer::writeUtf);
	}

	public List<String> fromByteBufList(FriendlyByteBuf buffer) {
		List<String> values = new ArrayList<>();
		for (int size = buffer.readInt(); values.size() < size; ) values.add(buffer.readUtf());
		return values;
	}
}
