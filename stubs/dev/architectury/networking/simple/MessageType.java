// Stand-in for Architectury's MessageType.
package dev.architectury.networking.simple;

import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;

public record MessageType(Function<FriendlyByteBuf, BaseS2CMessage> decoder) {
}
