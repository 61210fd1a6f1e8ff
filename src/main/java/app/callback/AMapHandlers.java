/*
 * Maps the two AMap capture method names to handlers. Each handler takes the map cached under the
 * call's "this" reference and hands it a new listener built from this handler map and the
 * messenger. It answers success with null as soon as the listener is handed over.
 */
package app.callback;

import java.util.HashMap;

import com.amap.api.maps.AMap;

import channel.BinaryMessenger;
import plugin.HandlerRegistry;

/**
 * Registers the map's screenshot and print-screen listeners on the map under "this".
 */
public class AMapHandlers extends HashMap<String, HandlerRegistry.Handler> {
    public AMapHandlers(BinaryMessenger messenger) {
        put("com.amap.api.maps.AMap::getMapScreenShot", (args, methodResult) -> {
            ((AMap) HandlerRegistry.ref(args, "this")).getMapScreenShot(new ScreenShotListener(this, messenger));
            methodResult.success(null);
        });
        put("com.amap.api.maps.AMap::getMapPrintScreen", (args, methodResult) -> {
            ((AMap) HandlerRegistry.ref(args, "this")).getMapPrintScreen(new PrintScreenListener(this, messenger));
            methodResult.success(null);
        });
    }
}
