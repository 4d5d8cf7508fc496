package io.socket.emitter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for socket.io-client's Emitter (not served by the package registry here): only the
 * members this app calls. Listeners registered with on() are called by emit() with its arguments.
 */
public class Emitter {

    private final Map<String, List<Listener>> callbacks = new ConcurrentHashMap<>();

    public Emitter on(String event, Listener fn) {
        callbacks.computeIfAbsent(event, key -> new CopyOnWriteArrayList<>()).add(fn);
        return this;
    }

    public Emitter emit(String event, Object... args) {
        List<Listener> listeners = callbacks.get(event);
        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.call(args);
            }
        }
        return this;
    }

    public interface Listener {
        void call(Object... args);
    }
}
