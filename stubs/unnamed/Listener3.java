package unnamed;

/** Replaces Media3's ListenerSet.Event: one event for one listener. */
public interface Listener3 {
    void invokeListener(Object listener);
}
