package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** Replaces kotlinx.coroutines' CompletedExceptionally: exception is its cause. */
public final class Failure extends CompletedExceptionally {
    public final Throwable exception;

    public Failure(Throwable cause, boolean handled) {
        super(cause, handled);
        this.exception = cause;
    }
}
