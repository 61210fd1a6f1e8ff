/*
 * Interface with no members, implemented by AnimationOwner.
 */
package app.callback;

public interface AnimationHost {
}
