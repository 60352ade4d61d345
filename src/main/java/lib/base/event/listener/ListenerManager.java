package lib.base.event.listener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the objects registered as app-wide listeners, without keeping them alive.
 */
public class ListenerManager {

    private static final ListenerManager instance = new ListenerManager();
    private final Set<Object> listeners = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    public static ListenerManager getInstance() {
        return instance;
    }

    public void register(Object listener) {
        listeners.add(listener);
    }
}
