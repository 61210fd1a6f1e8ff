package app.callback;

import java.util.Map;

import plugin.HandlerRegistry;
import qe.f_2;

public class MultiPointHandlerFactory {
    /**
     * Returns a fresh handler map on every call.
     */
    public static Map<String, HandlerRegistry.Handler> create(f_2 messenger) {
        return new InfoWindowHandlers();
    }
}
