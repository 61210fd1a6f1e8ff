/*
 * Argument map for a single boolean event that keeps the flag as a field and boxes it under key
 * var1.
 */
package app.callback;

import java.util.HashMap;

public class BoolArgs extends HashMap<String, Object> {
    public final MapHost owner;
    public final boolean flag;

    public BoolArgs(MapHost owner, boolean flag) {
        super();
        this.owner = owner;
        this.flag = flag;
        this.put("var1", flag);
    }
}
