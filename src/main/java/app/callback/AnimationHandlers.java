/*
 * Handler map type keyed by method name that declares no entries of its own.
 */
package app.callback;

import java.util.HashMap;

import plugin.HandlerRegistry;

public class AnimationHandlers extends HashMap<String, HandlerRegistry.Handler> {
}
