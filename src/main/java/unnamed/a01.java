package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class a01 extends qz {
    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public a01(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
