package unnamed;

import kotlin.Unit;

/** An input's change callback: the new value goes into its state (kind tells the inputs apart). */
public final class StateSetter implements UnaryFunction {
    private final ValueState state;

    public StateSetter(ValueState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
