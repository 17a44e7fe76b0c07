package unnamed;

/** Replaces the library listener interface that MediaEventListener extends and BackStackEntry's gesture mode keeps. */
public interface Listener {}
