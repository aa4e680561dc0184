// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.*;
import java.util.function.*;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
	public UnmodifiableConfig config;

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }

		public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue) {
			return () -> EnumUtils.getEnum(defaultValue.getDeclaringClass(), Objects.toString(spec.config.get(path), null), defaultValue);
		}

		public <T> ConfigValue<List<? extends T>> defineList(String path, Supplier<List<? extends T>> defaultSupplier, Predicate<Object> elementValidator) {
			// Failing elements are dropped here, whereas Forge rejects the whole list and uses the
			// default.
			return () -> spec.config.get(path) instanceof List<?> list ? (List<T>) list.stream().filter(elementValidator).toList() : defaultSupplier.get();
		}
	}

	public interface ConfigValue<T> extends Supplier<T> {
	}

	public interface EnumValue<T extends Enum<T>> extends ConfigValue<T> {
	}
}
