/*
 * Tests HandlerRegistry through the messenger. Each test caches SDK targets under their identity
 * hash, calls a method name as Dart would, then takes the listener the target received and fires
 * it to see what is sent toward Dart. Targets are dynamic proxies that record each call's
 * arguments by method name in received. A fresh registry is attached before each test, and
 * afterwards the shared int cache is cleared and PluginState is re-enabled.
 */
package plugin;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IInfoWindowManager;
import com.autonavi.base.amap.mapcore.interfaces.IAnimation;

import app.callback.*;
import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.state.PluginState;

@RunWith(RobolectricTestRunner.class)
public class HandlerRegistryTest {
    /**
     * Method-name prefix expected for animation listener events; the event name is appended, as in
     * LISTENER + "onAnimationStart".
     */
    static final String LISTENER = "Callback::com.amap.api.maps.model.animation.Animation.AnimationListener::";

    /**
     * JUnit builds a new instance for each test, so this messenger and its sent list start empty
     * every time.
     */
    BinaryMessenger messenger = new BinaryMessenger();
    /** The arguments of each call the SDK target received, by method name. */
    Map<String, Object[]> received = new HashMap<>();

    @Before
    public void attach() {
        new HandlerRegistry().onAttachedToEngine(messenger);
    }

    @After
    public void reset() {
        PluginState.setEnabled(true);
        // The cache is reached through static methods and so outlives a test; clearing it keeps
        // one test's references from resolving in another. Enabled is restored because one test
        // turns it off.
        PluginState.getIntCache().clear();
    }

    /** An SDK object of the given type, cached as the app would, that keeps what it is given. */
    <T> T target(Class<T> type) {
        // Every proxied call returns null and stores its arguments under the method name, so a
        // later call with the same name replaces the earlier arguments. args is null for a method
        // with no parameters.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            received.put(method.getName(), args);
            return null;
        }));
    }

    int cache(Object object) {
        PluginState.getIntCache().put(System.identityHashCode(object), object);
        return System.identityHashCode(object);
    }

    /** Calls the method as Dart would and returns the answer. */
    String call(String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        // Arguments come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // at the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        List<String> answer = new ArrayList<>();
        messenger.call(HandlerRegistry.CHANNEL, method, args, new MethodChannel.Result() {
            public void success(Object result) {
                answer.add("success");
            }

            public void error(String code, String message, Object details) {
                answer.add("error " + message);
            }

            public void notImplemented() {
                answer.add("notImplemented");
            }
        });
        // The messenger and handlers answer inline, so the answer is recorded by now; get(0)
        // throws if no answer came.
        return answer.get(0);
    }

    <T> T registered(String method) {
        // The listener is the last argument of the recorded call;
        // setInfoWindowAnimation(animation, listener), for example, gives index 1. The cast to the
        // caller's type is unchecked.
        return (T) received.get(method)[received.get(method).length - 1];
    }

    BinaryMessenger.Call sent(int index) {
        return messenger.sent.get(index);
    }

    @Test
    public void startAnswersByMethodName() {
        // No handler has this name, so the answer is notImplemented.
        assertEquals("notImplemented", call("nothing::here"));
        cache(target(IAnimation.class));
        // -1 is not the reference of the cached proxy, so the handler gets no usable target. The
        // expected answer is an error: the proxy records no call, and nothing is sent toward Dart.
        String answer = call("com.autonavi.amap.mapcore.interfaces.IAnimation::setAnimationListener", "this", -1);
        assertTrue(answer, answer.startsWith("error "));
        assertTrue(received.isEmpty());
        assertTrue(messenger.sent.isEmpty());
    }

    Animation.AnimationListener listenToAnimation() {
        // Caches a new IAnimation proxy, registers through the channel and returns the listener
        // the handler gave it.
        assertEquals("success", call("com.autonavi.amap.mapcore.interfaces.IAnimation::setAnimationListener", "this", cache(target(IAnimation.class))));
        return registered("setAnimationListener");
    }

    @Test
    public void animationEventsReachDart() {
        Animation.AnimationListener listener = listenToAnimation();
        listener.onAnimationStart();
        listener.onAnimationEnd();
        // Record equality compares channel, method and arguments. The channel is the registering
        // method's name plus "::Callback", and the start event carries an empty map.
        assertEquals(new BinaryMessenger.Call("com.autonavi.amap.mapcore.interfaces.IAnimation::setAnimationListener::Callback", LISTENER + "onAnimationStart", Map.of()), sent(0));
        assertEquals(LISTENER + "onAnimationEnd", sent(1).method());
        assertEquals(Map.of(), sent(1).arguments());
    }

    @Test
    public void infoWindowAnimationReachesManagerAndDart() {
        IInfoWindowManager manager = target(IInfoWindowManager.class);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        assertEquals("success", call("com.autonavi.amap.mapcore.interfaces.IInfoWindowManager::setInfoWindowAnimation", "this", cache(manager), "var1", cache(animation)));
        // The animation resolved from "var1" arrives as the first argument, and the listener as
        // the last.
        assertSame(animation, received.get("setInfoWindowAnimation")[0]);
        Animation.AnimationListener listener = registered("setInfoWindowAnimation");
        listener.onAnimationStart();
        listener.onAnimationEnd();
        assertEquals("com.autonavi.amap.mapcore.interfaces.IInfoWindowManager::setInfoWindowAnimation::Callback", sent(0).channel());
        // Sends keep the order in which the listener was called.
        assertEquals(Arrays.asList(LISTENER + "onAnimationStart", LISTENER + "onAnimationEnd"), Arrays.asList(sent(0).method(), sent(1).method()));
    }

    @Test
    public void multiPointClickSendsCachedItem() {
        IAMap map = target(IAMap.class);
        assertEquals("success", call("com.autonavi.amap.mapcore.interfaces.IAMap::setOnMultiPointClickListener", "this", cache(map)));
        AMap.OnMultiPointClickListener listener = registered("setOnMultiPointClickListener");
        MultiPointItem item = new MultiPointItem(new LatLng(39.9, 116.4));
        assertTrue(listener.onPointClick(item));
        assertEquals("Callback::com.amap.api.maps.AMap.OnMultiPointClickListener::onPointClick", sent(0).method());
        // The item goes out as an int reference under "var1", and that reference is expected to
        // resolve through the cache to the same object.
        assertSame(item, PluginState.getIntCache().get(((Map<?, ?>) sent(0).arguments()).get("var1")));

        int cached = PluginState.getIntCache().size();
        // A null item is still sent, with "var1" mapped to null, and the unchanged cache size
        // shows nothing was cached for it.
        assertTrue(listener.onPointClick(null));
        assertTrue(((Map<?, ?>) sent(1).arguments()).containsKey("var1"));
        assertNull(((Map<?, ?>) sent(1).arguments()).get("var1"));
        assertEquals(cached, PluginState.getIntCache().size());
    }

    AMap map() throws Exception {
        // AMap's IAMap constructor is not public, so reflection with setAccessible builds one
        // around a recording proxy. The tests then expect the capture calls to reach that proxy.
        Constructor<AMap> constructor = AMap.class.getDeclaredConstructor(IAMap.class);
        constructor.setAccessible(true);
        return constructor.newInstance(target(IAMap.class));
    }

    @Test
    public void printScreenSendsCachedDrawable() throws Exception {
        assertEquals("success", call("com.amap.api.maps.AMap::getMapPrintScreen", "this", cache(map())));
        ColorDrawable drawable = new ColorDrawable();
        // The explicit type argument is needed because registered's T cannot be inferred when its
        // result is the receiver of a call.
        this.<AMap.onMapPrintScreenListener>registered("getMapPrintScreen").onMapPrint(drawable);
        assertEquals("com.amap.api.maps.AMap::getMapPrintScreen::Callback", sent(0).channel());
        assertSame(drawable, PluginState.getIntCache().get(((Map<?, ?>) sent(0).arguments()).get("var1")));
    }

    @Test
    public void screenShotSendsBothOverloads() throws Exception {
        assertEquals("success", call("com.amap.api.maps.AMap::getMapScreenShot", "this", cache(map())));
        AMap.OnMapScreenShotListener listener = registered("getMapScreenShot");
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, 3);
        String method = "Callback::com.amap.api.maps.AMap.OnMapScreenShotListener::onMapScreenShot__android_graphics_Bitmap";
        // The two onMapScreenShot overloads are told apart by parameter types in the name:
        // "__android_graphics_Bitmap" for one argument, plus "__int" for the two-argument form.
        assertEquals(Arrays.asList(method, method + "__int"), Arrays.asList(sent(0).method(), sent(1).method()));
        Map<?, ?> indexed = (Map<?, ?>) sent(1).arguments();
        assertSame(bitmap, PluginState.getIntCache().get(indexed.get("var1")));
        // The int is sent as is under "var2", not cached, so 3 arrives as 3.
        assertEquals(3, indexed.get("var2"));
    }

    @Test
    public void factoriesGiveFreshMaps() {
        List<Function<BinaryMessenger, Map<String, HandlerRegistry.Handler>>> factories = Arrays.asList(
            AnimationHandlerFactory::create, CameraHandlerFactory::create, InfoWindowHandlerFactory::create,
            MultiPointHandlerFactory::create, PointClickHandlerFactory::create, PrintScreenHandlerFactory::create,
            ScreenShotHandlerFactory::create);
        for (Function<BinaryMessenger, Map<String, HandlerRegistry.Handler>> factory : factories) {
            // Each factory call must build a new map, so every registry merges its own handlers.
            assertNotSame(factory.apply(messenger), factory.apply(messenger));
        }
    }

    @Test
    public void supportedValuesAndQuietLogging() {
        for (Object value : new Object[] {(byte) 1, (short) 1, 1, 1L, 1f, 1d, "s", List.of(), Map.of()}) {
            assertTrue(String.valueOf(value), PluginState.isSupportedValue(value));
        }
        // null, Boolean and Character are expected to be rejected.
        for (Object value : new Object[] {null, true, 'c'}) {
            assertFalse(String.valueOf(value), PluginState.isSupportedValue(value));
        }
        Animation.AnimationListener listener = listenToAnimation();
        PluginState.setEnabled(false);
        listener.onAnimationEnd();
        // setEnabled(false) does not stop events: the end event is still sent toward Dart.
        assertEquals(LISTENER + "onAnimationEnd", sent(0).method());
    }
}
