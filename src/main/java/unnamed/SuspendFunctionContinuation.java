/*
 * A bare continuation for a suspend call: on resume it rethrows a failed result and otherwise
 * returns the result unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public SuspendFunctionContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
