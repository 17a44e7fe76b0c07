package unnamed;

/** Replaces kotlinx.coroutines' DispatchException: a dispatcher's failure, carrying its cause. */
public final class DispatchFailure extends Exception {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
