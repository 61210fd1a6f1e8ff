/*
 * Reports taps on multi-point overlay items over a method channel created in the constructor. On
 * each click it logs when PluginState is enabled. It stores the tapped item in PluginState's
 * integer-keyed cache under its identity hash and sends that key instead of the object, so the
 * receiver can look the item up later.
 */
package app.callback;

import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MultiPointItem;

import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.state.PluginState;

public class MultiPointClickHandler implements AMap.OnMultiPointClickListener {
    public final MapDelegate controller;
    public final BinaryMessenger messenger;
    public MethodChannel channel;

    public MultiPointClickHandler(MapDelegate controller, BinaryMessenger messenger) {
        this.controller = controller;
        this.messenger = messenger;
        this.channel = new MethodChannel(messenger, "com.autonavi.amap.mapcore.interfaces.IAMap::setOnMultiPointClickListener::Callback");
    }

    @Override
    public boolean onPointClick(MultiPointItem item) {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onPointClick(" + item + ")");
        }
        // Cache the item and pass its identity hash as a reference.
        Integer refId = null;
        // A null item skips caching and is sent as a null reference.
        if (item != null) {
            refId = System.identityHashCode(item);
            PluginState.getIntCache().put(refId, item);
        }
        this.channel.invokeMethod("Callback::com.amap.api.maps.AMap.OnMultiPointClickListener::onPointClick", new PointClickArgs(this, refId));
        // Every click is reported as handled, whether or not the item was null.
        return true;
    }
}
