/*
 * Argument map for the two-parameter screenshot event, where var1 holds the bitmap's cache key or
 * null and var2 holds the boxed int index exactly as received.
 */
package app.callback;

import java.util.HashMap;

public class ScreenShotIndexedArgs extends HashMap<String, Object> {
    public final ScreenShotListener owner;
    public final Integer identityHash;
    public final int index;

    public ScreenShotIndexedArgs(ScreenShotListener owner, Integer identityHash, int index) {
        super();
        this.owner = owner;
        this.identityHash = identityHash;
        this.index = index;
        this.put("var1", identityHash);
        this.put("var2", index);
    }
}
