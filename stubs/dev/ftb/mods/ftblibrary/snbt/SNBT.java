// Stand-in for FTB Library's SNBT.
package dev.ftb.mods.ftblibrary.snbt;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;

import net.minecraft.nbt.CompoundTag;

public class SNBT {
	public static CompoundTag read(Path file) {
		try {
			// Stored as JSON here, not SNBT text.
			return new Gson().fromJson(Files.readString(file), CompoundTag.class);
		} catch (IOException e) {
			return null;
		}
	}

	public static void write(Path file, CompoundTag tag) {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Gson().toJson(tag));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
