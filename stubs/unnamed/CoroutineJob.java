package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

/**
 * Replaces kotlinx.coroutines' ScopeCoroutine as UiFunctions.resumeSuspend settles it: a job over
 * kotlinx's JobSupport that completes once with its block's result, then resumes uCont.
 */
public class CoroutineJob extends JobSupport implements Continuation<Object> {
    private final Continuation<Object> uCont;

    public CoroutineJob(Continuation<Object> uCont) {
        super(true);
        this.uCont = uCont;
    }

    /** Completes with proposed; returns the final state (unboxed) or a COMPLETING_* marker. */
    public Object updateState(Object state, Object proposed) { return afterResume(proposed); }

    public Object afterResume(Object proposed) { return JobSupportKt.unboxState(makeCompletingOnce$kotlinx_coroutines_core(proposed)); }

    public void finish(Object state) { afterCompletion(state); }

    public void cleanup() {}

    @Override
    public CoroutineContext getContext() { return uCont.getContext().plus(this); }

    /**
     * The result goes straight to uCont without completing this job, unlike kotlinx's
     * ScopeCoroutine, which completes the job first.
     */
    @Override
    public void resumeWith(Object result) { uCont.resumeWith(result); }
}
