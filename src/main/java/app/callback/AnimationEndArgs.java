/*
 * Empty argument map sent with an animation-end event, holding the sending callback as its owner.
 */
package app.callback;

import java.util.HashMap;

public class AnimationEndArgs extends HashMap<String, Object> {
    public final AnimationCallback owner;

    public AnimationEndArgs(AnimationCallback owner) {
        super();
        this.owner = owner;
    }
}
