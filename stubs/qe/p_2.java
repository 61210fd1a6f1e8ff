// Stand-in for the Flutter engine's method channel, under the name the callbacks use.
package qe;

import channel.BinaryMessenger;
import channel.MethodChannel;

public class p_2 extends MethodChannel {
    public p_2(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void a(String method, Object arguments) {
        invokeMethod(method, arguments);
    }
}
