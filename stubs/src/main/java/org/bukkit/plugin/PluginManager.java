// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager extends ArrayList<Listener> {

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		add(listener);
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : this) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in reflection order, ignoring Bukkit's event priorities.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
