/*
 * Relays the start and end events of an info window's animation over its own method channel,
 * created once in the constructor. Each event logs only when PluginState is enabled. It then
 * invokes the method named for that event, with a new argument map built from this handler:
 * AnimationEndArgsMap for the end event and AnimationStartArgs for the start event. The method
 * names are identical to those in AnimationCallback, so the receiver tells the two sources apart
 * only by the channel name.
 */
package app.callback;

import android.util.Log;

import com.amap.api.maps.model.animation.Animation;

import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.state.PluginState;

public class InfoWindowAnimationHandler implements Animation.AnimationListener {
    public final MapDelegate controller;
    public final BinaryMessenger messenger;
    public MethodChannel channel;

    public InfoWindowAnimationHandler(MapDelegate controller, BinaryMessenger messenger) {
        this.controller = controller;
        this.messenger = messenger;
        this.channel = new MethodChannel(messenger, "com.autonavi.amap.mapcore.interfaces.IInfoWindowManager::setInfoWindowAnimation::Callback");
    }

    @Override
    public void onAnimationEnd() {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onAnimationEnd()");
        }
        this.channel.invokeMethod("Callback::com.amap.api.maps.model.animation.Animation.AnimationListener::onAnimationEnd", new AnimationEndArgsMap(this));
    }

    @Override
    public void onAnimationStart() {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onAnimationStart()");
        }
        this.channel.invokeMethod("Callback::com.amap.api.maps.model.animation.Animation.AnimationListener::onAnimationStart", new AnimationStartArgs(this));
    }
}
