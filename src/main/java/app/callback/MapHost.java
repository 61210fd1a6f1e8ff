/*
 * Interface with no members, implemented by MapDelegate.
 */
package app.callback;

public interface MapHost {
}
