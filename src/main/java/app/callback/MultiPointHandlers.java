/*
 * MapDelegate under another name: its constructor registers the same two method names.
 */
package app.callback;

import channel.BinaryMessenger;

public class MultiPointHandlers extends MapDelegate {
    public MultiPointHandlers(BinaryMessenger messenger) {
        super(messenger);
    }
}
