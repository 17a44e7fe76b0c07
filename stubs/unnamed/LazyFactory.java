package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

/** Replaces kotlinx.coroutines' context folding for a new coroutine under the decompiler's name. */
public final class LazyFactory {
    private LazyFactory() {}

    public static CoroutineContext newContext(CoroutineContext context, CoroutineContext added, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(context, added);
    }
}
