/*
 * Argument map for a print-screen result, where var1 holds the cache key of the drawable, or null
 * when no drawable arrived.
 */
package app.callback;

import java.util.HashMap;

public class PrintScreenArgs extends HashMap<String, Object> {
    public final PrintScreenListener owner;
    public final Integer identityHash;

    public PrintScreenArgs(PrintScreenListener owner, Integer identityHash) {
        this.owner = owner;
        this.identityHash = identityHash;
        this.put("var1", identityHash);
    }
}
