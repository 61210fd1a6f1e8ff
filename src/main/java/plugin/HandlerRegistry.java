/*
 * Answers Dart's calls on one method channel by looking up a handler by method name.
 * onAttachedToEngine merges the handler maps from seven factories and two directly built maps into
 * one map. It then creates the channel, stores it in PluginState and registers itself as the
 * channel's handler. Handlers find SDK objects through ref, which turns the value under an
 * argument key into the cached object. Any Exception a handler throws becomes an error answer.
 */
package plugin;

import java.util.HashMap;
import java.util.Map;

import app.callback.AMapHandlers;
import app.callback.AnimationHandlerFactory;
import app.callback.AnimationOwner;
import app.callback.CameraHandlerFactory;
import app.callback.InfoWindowHandlerFactory;
import app.callback.MultiPointHandlerFactory;
import app.callback.PointClickHandlerFactory;
import app.callback.PrintScreenHandlerFactory;
import app.callback.ScreenShotHandlerFactory;
import channel.BinaryMessenger;
import channel.MethodChannel;
import plugin.state.PluginState;

/**
 * The plug-in's start: the engine attaches it with its messenger, and it answers calls from Dart
 * on one method channel by method name.
 */
public class HandlerRegistry implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "plugin/handlers";

    public interface Handler {
        void call(Object args, MethodChannel.Result methodResult) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    /**
     * Resolves the reference under the given key of a call's argument map through the int cache.
     */
    public static Object ref(Object args, String key) {
        return PluginState.getIntCache().get(((Map<?, ?>) args).get(key));
    }

    public void onAttachedToEngine(BinaryMessenger messenger) {
        // putAll replaces an entry with the same method name, so when two maps share a name the
        // one merged later wins.
        handlers.putAll(AnimationHandlerFactory.create(messenger));
        handlers.putAll(CameraHandlerFactory.create(messenger));
        handlers.putAll(InfoWindowHandlerFactory.create(messenger));
        handlers.putAll(MultiPointHandlerFactory.create(messenger));
        handlers.putAll(PointClickHandlerFactory.create(messenger));
        handlers.putAll(PrintScreenHandlerFactory.create(messenger));
        handlers.putAll(ScreenShotHandlerFactory.create(messenger));
        handlers.putAll(new AMapHandlers(messenger));
        handlers.putAll(new AnimationOwner(messenger));
        MethodChannel channel = new MethodChannel(messenger, CHANNEL);
        PluginState.setMethodChannel(channel);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(String method, Object arguments, MethodChannel.Result result) {
        Handler handler = handlers.get(method);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.call(arguments, result);
        } catch (Exception e) {
            // The exception's simple class name is the error code and its message the error
            // message; a NullPointerException, for example, becomes code "NullPointerException".
            // Errors are not caught here.
            result.error(e.getClass().getSimpleName(), e.getMessage(), null);
        }
    }
}
