package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Replaces kotlinx.coroutines' Dispatchers.Default under the decompiler's name. */
public final class LaunchContexts {
    public static final CoroutineContext defaultContext = Dispatchers.getDefault();

    private LaunchContexts() {}
}
