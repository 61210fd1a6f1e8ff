/*
 * Argument map carrying one boolean for an AnimationHost owner, with the flag boxed under key var1
 * and also kept as a field.
 */
package app.callback;

import java.util.HashMap;

public class BooleanArgs extends HashMap<String, Object> {
    public final AnimationHost owner;
    public final boolean flag;

    public BooleanArgs(AnimationHost owner, boolean flag) {
        super();
        this.owner = owner;
        this.flag = flag;
        this.put("var1", flag);
    }
}
