package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Replaces the kotlin function reference {@link FilterHolder#addFilter} bound to its holder. */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object filter) {
        ((FilterHolder) getBoundReceiver()).addFilter((Function1) filter);
        return kotlin.Unit.INSTANCE;
    }
}
