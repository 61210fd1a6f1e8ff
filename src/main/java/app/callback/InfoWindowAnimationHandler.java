package app.callback;

import android.util.Log;

import com.amap.api.maps.model.animation.Animation;

import channel.BinaryMessenger;
import plugin.state.PluginState;
import qe.p_2;

/**
 * Relays info-window animation start and end to the Dart side.
 */
public class InfoWindowAnimationHandler implements Animation.AnimationListener {
    public final MapDelegate controller;
    public final BinaryMessenger messenger;
    public p_2 channel;

    public InfoWindowAnimationHandler(MapDelegate controller, BinaryMessenger messenger) {
        this.controller = controller;
        this.messenger = messenger;
        // The channel name is fixed at construction and must match the name the Dart side listens
        // on.
        this.channel = new p_2(messenger, "com.autonavi.amap.mapcore.interfaces.IInfoWindowManager::setInfoWindowAnimation::Callback");
    }

    @Override
    public void onAnimationEnd() {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onAnimationEnd()");
        }
        // End and start use separate method names on the same channel, so the receiver can tell
        // them apart.
        this.channel.a("Callback::com.amap.api.maps.model.animation.Animation.AnimationListener::onAnimationEnd", new AnimationEndArgsMap(this));
    }

    @Override
    public void onAnimationStart() {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onAnimationStart()");
        }
        this.channel.a("Callback::com.amap.api.maps.model.animation.Animation.AnimationListener::onAnimationStart", new AnimationStartArgs(this));
    }
}
