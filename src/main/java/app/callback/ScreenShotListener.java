/*
 * Delivers screenshot results over a method channel created in the constructor, using one channel
 * method per overload. Both callbacks log when PluginState is enabled. Each caches a non-null
 * bitmap in PluginState's integer cache under its identity hash and sends that key rather than the
 * bitmap. The method names end in the parameter types, either bitmap alone or bitmap plus int, so
 * the receiver can tell the overloads apart on the shared channel.
 */
package app.callback;

import android.graphics.Bitmap;
import android.util.Log;

import com.amap.api.maps.AMap;

import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.state.PluginState;

public class ScreenShotListener implements AMap.OnMapScreenShotListener {
    public final AMapHandlers owner;
    public final BinaryMessenger messenger;
    public MethodChannel channel;

    public ScreenShotListener(AMapHandlers owner, BinaryMessenger messenger) {
        this.owner = owner;
        this.messenger = messenger;
        this.channel = new MethodChannel(this.messenger, "com.amap.api.maps.AMap::getMapScreenShot::Callback");
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onMapScreenShot(" + bitmap + ")");
        }
        // Cache the bitmap and pass its identity hash as a reference.
        Integer refId = null;
        // A null bitmap is not cached and is sent as a null key.
        if (bitmap != null) {
            refId = System.identityHashCode(bitmap);
            PluginState.getIntCache().put(refId, bitmap);
        }
        this.channel.invokeMethod("Callback::com.amap.api.maps.AMap.OnMapScreenShotListener::onMapScreenShot__android_graphics_Bitmap", new ScreenShotArgs(this, refId));
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int index) {
        if (PluginState.getEnabled()) {
            Log.d("java-callback", "fluttify-java-callback: onMapScreenShot(" + bitmap + index + ")");
        }
        Integer refId = null;
        if (bitmap != null) {
            refId = System.identityHashCode(bitmap);
            PluginState.getIntCache().put(refId, bitmap);
        }
        // The index passes through unchanged as var2; for example, a bitmap with identity hash 123
        // and index 0 arrives as var1 123 and var2 0.
        this.channel.invokeMethod("Callback::com.amap.api.maps.AMap.OnMapScreenShotListener::onMapScreenShot__android_graphics_Bitmap__int", new ScreenShotIndexedArgs(this, refId, index));
    }
}
