/*
 * Runs the plug-in once and prints each step. A registry attaches to a new messenger, and an
 * IAnimation that keeps its listener is cached under its identity hash. Dart's
 * setAnimationListener call then goes through the channel, and starting the animation fires start
 * and end. Every send toward Dart is printed, and a call to an unknown method shows the
 * notImplemented answer.
 */
package example;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.animation.GLAnimation;
import com.autonavi.base.amap.mapcore.interfaces.IAnimation;

import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.HandlerRegistry;
import plugin.state.PluginState;

/**
 * The plug-in as the engine runs it: attached to a messenger, asked by Dart to listen to an
 * animation, and relaying the animation's events back; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    /** An SDK animation that keeps its listener and reports start, then end. */
    static class SdkAnimation implements IAnimation {
        /**
         * Null until setAnimationListener runs, so calling startAnimation before that throws
         * NullPointerException.
         */
        Animation.AnimationListener listener;

        public void setAnimation(GLAnimation animation) {}

        public void setAnimationListener(Animation.AnimationListener listener) {
            this.listener = listener;
        }

        public boolean startAnimation() {
            listener.onAnimationStart();
            listener.onAnimationEnd();
            return true;
        }
    }

    /**
     * Prints each outcome under the method's name instead of asserting anything, so a run shows
     * the flow.
     */
    static MethodChannel.Result printer(String method) {
        return new MethodChannel.Result() {
            public void success(Object result) {
                System.out.println(method + " -> success " + result);
            }

            public void error(String code, String message, Object details) {
                System.out.println(method + " -> error " + code + ": " + message);
            }

            public void notImplemented() {
                System.out.println(method + " -> notImplemented");
            }
        };
    }

    @Test
    public void run() {
        BinaryMessenger messenger = new BinaryMessenger();
        new HandlerRegistry().onAttachedToEngine(messenger);

        SdkAnimation animation = new SdkAnimation();
        // The identity hash is the int reference Dart holds; caching the object under it lets the
        // "this" argument resolve to it.
        int ref = System.identityHashCode(animation);
        PluginState.getIntCache().put(ref, animation);

        String method = "com.autonavi.amap.mapcore.interfaces.IAnimation::setAnimationListener";
        messenger.call(HandlerRegistry.CHANNEL, method, Map.of("this", ref), printer(method));
        // Fires the listener set by the call above, so the sends printed next come from it.
        animation.startAnimation();
        messenger.sent.forEach(call -> System.out.println("sent to Dart: " + call));

        messenger.call(HandlerRegistry.CHANNEL, "unknownMethod", Map.of(), printer("unknownMethod"));
    }
}
