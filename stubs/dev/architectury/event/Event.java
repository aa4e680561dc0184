// Stand-in for Architectury's Event.
package dev.architectury.event;

import java.util.*;
import java.util.function.Consumer;

public class Event<T> {
	private final List<Consumer<T>> listeners = new ArrayList<>();

	public void register(Consumer<T> listener) { listeners.add(listener); }

	/**
	 * Architectury's invoker returns a listener of type T, but here it takes the event value.
	 */
	public Consumer<T> invoker() { return value -> listeners.forEach(listener -> listener.accept(value)); }
}
