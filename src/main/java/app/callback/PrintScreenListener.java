/*
 * Sends the map's print-screen result over a method channel opened in the constructor. When a
 * drawable arrives, it logs if PluginState is enabled and caches the drawable in PluginState's
 * integer cache under its identity hash. It then invokes onMapPrint with a PrintScreenArgs map
 * whose var1 is that key, so the receiver fetches the drawable from the cache instead of receiving
 * the object.
 */
package app.callback;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.amap.api.maps.AMap;

import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.state.PluginState;

public class PrintScreenListener implements AMap.onMapPrintScreenListener {
    public final AMapHandlers owner;
    public final BinaryMessenger messenger;
    public MethodChannel channel;

    public PrintScreenListener(final AMapHandlers owner, final BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;
        this.channel = new MethodChannel(this.messenger, "com.amap.api.maps.AMap::getMapPrintScreen::Callback");
    }

    @Override
    public void onMapPrint(Drawable drawable) {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onMapPrint(" + drawable + ")");
        }
        // Cache the drawable and pass its identity hash as a reference.
        Integer refId = null;
        // For a null drawable nothing is cached and var1 is sent as null.
        if (drawable != null) {
            refId = System.identityHashCode(drawable);
            PluginState.getIntCache().put(refId, drawable);
        }
        this.channel.invokeMethod("Callback::com.amap.api.maps.AMap.onMapPrintScreenListener::onMapPrint", new PrintScreenArgs(this, refId));
    }
}
