package unnamed;

/** Replaces Compose's Composer.Empty, the value remembered slots hold before anything is stored. */
public final class ComposerSentinel {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
