/*
 * Argument map with no entries, whose only content is the MapHost owner set at construction.
 */
package app.callback;

import java.util.HashMap;

public class ControllerArgs extends HashMap<String, Object> {
    public final MapHost owner;

    public ControllerArgs(MapHost owner) {
        super();
        this.owner = owner;
    }
}
