/*
 * Empty argument map that only records its MapHost owner.
 */
package app.callback;

import java.util.HashMap;

public class MapArgs extends HashMap<String, Object> {
    public final MapHost owner;

    public MapArgs(MapHost owner) {
        super();
        this.owner = owner;
    }
}
