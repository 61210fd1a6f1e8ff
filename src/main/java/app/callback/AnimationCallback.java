/*
 * Forwards an animation's start and end events across a method channel that the constructor opens
 * once, named after the listener setter. Each event method logs only when PluginState reports
 * logging enabled. It then invokes a method named after the event, passing a new argument map
 * whose owner is this callback. Neither AnimationArgs nor AnimationEndArgs holds any entries, so
 * the method name alone tells the receiver which event fired.
 */
package app.callback;

import android.util.Log;

import com.amap.api.maps.model.animation.Animation;

import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.state.PluginState;

public class AnimationCallback implements Animation.AnimationListener {
    public final AnimationOwner owner;
    public final BinaryMessenger messenger;
    public MethodChannel channel;

    public AnimationCallback(AnimationOwner owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;
        this.channel = new MethodChannel(this.messenger, "com.autonavi.amap.mapcore.interfaces.IAnimation::setAnimationListener::Callback");
    }

    @Override
    public void onAnimationEnd() {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onAnimationEnd()");
        }
        this.channel.invokeMethod("Callback::com.amap.api.maps.model.animation.Animation.AnimationListener::onAnimationEnd", new AnimationEndArgs(this));
    }

    @Override
    public void onAnimationStart() {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onAnimationStart()");
        }
        this.channel.invokeMethod("Callback::com.amap.api.maps.model.animation.Animation.AnimationListener::onAnimationStart", new AnimationArgs(this));
    }
}
