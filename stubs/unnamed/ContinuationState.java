package unnamed;

/** Replaces kotlinx.coroutines' JobSupport state updater: reads a job's current state. */
public final class ContinuationState {
    public static final ContinuationState STATE = new ContinuationState();

    public Object get(CoroutineJob job) { return job.getState$kotlinx_coroutines_core(); }
}
