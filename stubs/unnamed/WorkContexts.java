package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Replaces kotlinx.coroutines' Dispatchers.IO under the decompiler's name. */
public final class WorkContexts {
    public static final CoroutineContext background = Dispatchers.getIO();

    private WorkContexts() {}
}
