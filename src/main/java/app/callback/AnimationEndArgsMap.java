package app.callback;

import java.util.HashMap;

/**
 * Empty argument map for info-window animation end; the owner is not sent.
 */
public class AnimationEndArgsMap extends HashMap<String, Object> {
    public final InfoWindowAnimationHandler owner;

    public AnimationEndArgsMap(InfoWindowAnimationHandler owner) {
        super();
        this.owner = owner;
    }
}
