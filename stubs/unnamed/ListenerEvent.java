package unnamed;

/** Replaces Media3's ListenerSet.Event: one event for one listener. */
public interface ListenerEvent {
    void invokeListener(Object listener);
}
