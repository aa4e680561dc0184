// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.event.RegisterCommandsEvent;

public class EventBus {
	private final List<Method> subscribers = new ArrayList<>();
	private Consumer<RegisterCommandsEvent> commandListeners = event -> {};

	public void addListener(Consumer<RegisterCommandsEvent> listener) { commandListeners = commandListeners.andThen(listener); }

	public void register(Class<?> type) {
		for (Method method : type.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) subscribers.add(method);
	}

	public boolean post(Object event) throws ReflectiveOperationException {
		// Priority is ignored here; Forge runs HIGHEST listeners before NORMAL ones.
		for (Method method : subscribers) if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
		if (event instanceof RegisterCommandsEvent commands) commandListeners.accept(commands);
		return event instanceof Event cancelable && cancelable.isCanceled();
	}
}
