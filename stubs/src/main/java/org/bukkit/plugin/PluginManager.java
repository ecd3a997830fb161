/* Stand-in for the Bukkit API, not the real one: holds the listeners' event handlers and calls them. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    /** Calls, in the order they were registered, each handler whose parameter takes this event. */
    public void callEvent(Object event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            Method method = handler.getValue();
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler.getKey(), event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
