/*
 * Empty argument map sent with an animation-start event, carrying the sending callback as its
 * owner.
 */
package app.callback;

import java.util.HashMap;

public class AnimationArgs extends HashMap<String, Object> {
    public final AnimationCallback owner;

    public AnimationArgs(AnimationCallback owner) {
        super();
        this.owner = owner;
    }
}
