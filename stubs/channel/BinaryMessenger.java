// Stand-in for the Flutter engine's binary messenger: the engine is the host program and is not
// served, so this keeps the channel handlers and records what is sent toward Dart.
package channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    /** One call sent toward Dart. */
    public record Call(String channel, String method, Object arguments) {}

    /** Every call sent toward Dart, in order. */
    public final List<Call> sent = new ArrayList<>();

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, String method, Object arguments) {
        sent.add(new Call(channel, method, arguments));
    }

    /** A call from the Dart side; a channel with no handler answers notImplemented. */
    public void call(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(method, arguments, result);
        }
    }
}
