/*
 * Writes each value it is called with into one MutableState; the kind argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An input's change callback: the new value goes into its state (kind tells the inputs apart). */
public final class StateSetter implements Function1 {
    private final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
