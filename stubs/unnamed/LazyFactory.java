package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * Replaces Compose's materializeModifier and kotlinx.coroutines' completion markers (JobSupport's COMPLETING_*)
 * and its context folding for a new coroutine (newContext).
 */
public final class LazyFactory {
    /**
     * This is a fresh Symbol, so it is never identical to JobSupport's own marker, which
     * kotlinx.coroutines compares by identity.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");

    private LazyFactory() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.getReal(), modifier);
    }

    public static CoroutineContext newContext(CoroutineContext context, CoroutineContext added, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(context, added);
    }
}
