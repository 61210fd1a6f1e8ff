/*
 * Maps the IAnimation setAnimationListener name to a handler that resolves the animation cached
 * under "this", gives it a new AnimationCallback built from this map and the messenger, and
 * answers success with null.
 */
package app.callback;

import java.util.HashMap;

import com.autonavi.base.amap.mapcore.interfaces.IAnimation;

import channel.BinaryMessenger;
import plugin.HandlerRegistry;

/**
 * Registers the animation listener on the animation under "this".
 */
public class AnimationOwner extends HashMap<String, HandlerRegistry.Handler> implements AnimationHost {
    public AnimationOwner(BinaryMessenger messenger) {
        put("com.autonavi.amap.mapcore.interfaces.IAnimation::setAnimationListener", (args, methodResult) -> {
            ((IAnimation) HandlerRegistry.ref(args, "this")).setAnimationListener(new AnimationCallback(this, messenger));
            methodResult.success(null);
        });
    }
}
