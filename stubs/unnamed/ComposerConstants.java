package unnamed;

/** Replaces Compose's Composer.Empty: the value a slot holds before anything is remembered there. */
public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {}
}
