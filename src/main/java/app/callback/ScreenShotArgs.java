/*
 * Argument map for the one-parameter screenshot event, where var1 is the bitmap's cache key, or
 * null if no bitmap arrived.
 */
package app.callback;

import java.util.HashMap;

public class ScreenShotArgs extends HashMap<String, Object> {
    public final ScreenShotListener owner;
    public final Integer identityHash;

    public ScreenShotArgs(ScreenShotListener owner, Integer identityHash) {
        super();
        this.owner = owner;
        this.identityHash = identityHash;
        this.put("var1", identityHash);
    }
}
