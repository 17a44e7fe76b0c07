/*
 * Wraps a Lazy holder's setValue as a plain one-argument function. A caller can then write
 * whatever value it receives into the shared state and get Unit back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback over a state: the value it is called with becomes the state's value.
 * kind tells its call sites apart (2 in SwipeHandler, 7 for ErrorDialogTask's dialog).
 */
public final class StateCallback implements Function1 {
    public final Lazy state;
    public final int kind;

    public StateCallback(Lazy state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
