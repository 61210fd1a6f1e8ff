/*
 * Argument map with no entries that keeps only a reference to its MapHost owner.
 */
package app.callback;

import java.util.HashMap;

public class OverlayArgs extends HashMap<String, Object> {
    public final MapHost owner;

    public OverlayArgs(MapHost owner) {
        super();
        this.owner = owner;
    }
}
