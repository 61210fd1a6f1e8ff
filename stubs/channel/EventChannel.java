// Stand-in for the Flutter engine's event channel; nothing here calls it.
package channel;

public class EventChannel {
}
