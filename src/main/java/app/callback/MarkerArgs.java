/*
 * Argument map with no entries, holding just the MapHost owner passed to the constructor.
 */
package app.callback;

import java.util.HashMap;

public class MarkerArgs extends HashMap<String, Object> {
    public final MapHost owner;

    public MarkerArgs(MapHost owner) {
        super();
        this.owner = owner;
    }
}
