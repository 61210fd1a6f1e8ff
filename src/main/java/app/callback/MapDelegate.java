/*
 * Maps two SDK method names to handlers that resolve their target from the call's "this" reference
 * and register a new listener built from this map and the messenger. The info-window manager also
 * receives the animation cached under "var1".
 */
package app.callback;

import java.util.HashMap;

import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IInfoWindowManager;

import channel.BinaryMessenger;
import plugin.HandlerRegistry;

/**
 * Registers the info-window animation and multi-point click listeners on the target under "this".
 */
public class MapDelegate extends HashMap<String, HandlerRegistry.Handler> implements MapHost {
    public MapDelegate(BinaryMessenger messenger) {
        // The animation goes first and the listener last, the order in which the registry test
        // reads them back.
        put("com.autonavi.amap.mapcore.interfaces.IInfoWindowManager::setInfoWindowAnimation", (args, methodResult) -> {
            ((IInfoWindowManager) HandlerRegistry.ref(args, "this")).setInfoWindowAnimation((Animation) HandlerRegistry.ref(args, "var1"), new InfoWindowAnimationHandler(this, messenger));
            methodResult.success(null);
        });
        put("com.autonavi.amap.mapcore.interfaces.IAMap::setOnMultiPointClickListener", (args, methodResult) -> {
            ((IAMap) HandlerRegistry.ref(args, "this")).setOnMultiPointClickListener(new MultiPointClickHandler(this, messenger));
            methodResult.success(null);
        });
    }
}
