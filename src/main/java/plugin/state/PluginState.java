/*
 * Holds process-wide plugin state in static fields: an enabled flag, a method channel, a broadcast
 * event channel and two caches keyed by string or integer. A value-type check sits alongside them.
 * The fields are public, so the accessors and direct field access read and write the same state.
 */
package plugin.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import channel.EventChannel;
import channel.MethodChannel;

public final class PluginState {

    public static boolean enabled = true;

    /**
     * This stays null until the setter assigns it.
     */
    public static MethodChannel methodChannel;

    public static EventChannel broadcastEventChannel;

    /**
     * The linked map keeps insertion order, and the getter hands back this live map, not a copy.
     */
    public static final Map<String, Object> stringCache = new LinkedHashMap<>();

    public static final Map<Integer, Object> intCache = new LinkedHashMap<>();

    public static final boolean getEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean enabled) {
        PluginState.enabled = enabled;
    }

    public static final MethodChannel getMethodChannel() {
        return methodChannel;
    }

    public static final void setMethodChannel(MethodChannel channel) {
        methodChannel = channel;
    }

    public static final EventChannel getBroadcastEventChannel() {
        return broadcastEventChannel;
    }

    public static final void setBroadcastEventChannel(EventChannel eventChannel) {
        broadcastEventChannel = eventChannel;
    }

    public static final Map<String, Object> getStringCache() {
        return stringCache;
    }

    public static final Map<Integer, Object> getIntCache() {
        return intCache;
    }

    // True for numbers, strings, lists and maps.
    public static final <T> boolean isSupportedValue(T value) {
        // Boolean, Character and null all fail these checks. List and Map pass without their
        // elements being inspected.
        return (value instanceof Byte) || (value instanceof Short) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Float) || (value instanceof Double) || (value instanceof String) || (value instanceof List) || (value instanceof Map);
    }
}
