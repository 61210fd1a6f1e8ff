/*
 * Supplies the camera handler table by constructing a new CameraHandlers map on every call.
 */
package app.callback;

import java.util.Map;

import channel.BinaryMessenger;
import plugin.HandlerRegistry;

public class CameraHandlerFactory {
    public static Map<String, HandlerRegistry.Handler> create(BinaryMessenger messenger) {
        return new CameraHandlers();
    }
}
