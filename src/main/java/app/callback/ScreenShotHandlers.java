/*
 * Handler map type keyed by method name, with no entries declared here.
 */
package app.callback;

import java.util.HashMap;

import plugin.HandlerRegistry;

public class ScreenShotHandlers extends HashMap<String, HandlerRegistry.Handler> {
}
