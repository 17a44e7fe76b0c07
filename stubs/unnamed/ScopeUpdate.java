package unnamed;

import kotlin.jvm.functions.Function2;

/** Replaces Compose's recompose scope as the screen's composables set it: block restarts the group with a {@link Composer}. */
public final class ScopeUpdate {
    public Function2 block;
}
