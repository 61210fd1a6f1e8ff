package app.callback;

import java.util.HashMap;

/**
 * Empty argument map for info-window animation start; the owner is not sent.
 */
public class AnimationStartArgs extends HashMap<String, Object> {
    public final InfoWindowAnimationHandler owner;

    public AnimationStartArgs(InfoWindowAnimationHandler owner) {
        super();
        this.owner = owner;
    }
}
