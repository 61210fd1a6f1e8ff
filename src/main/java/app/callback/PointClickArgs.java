package app.callback;

import java.util.HashMap;

/**
 * Carries the clicked item's reference under key "var1", which may be null.
 */
public class PointClickArgs extends HashMap<String, Object> {
    public final MultiPointClickHandler owner;
    public final Integer identityHash;

    public PointClickArgs(MultiPointClickHandler owner, Integer identityHash) {
        this.owner = owner;
        this.identityHash = identityHash;
        this.put("var1", identityHash);
    }
}
