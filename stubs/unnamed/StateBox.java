package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Replaces Compose's MutableState under all its names: the one state object behind them, handing
 * each read and write on to a real snapshot state, so Compose sees them and recomposes.
 */
public final class StateBox<T> implements Lazy<T>, StateCell<T>, MutableState<T>, MutableValue<T>,
        MutableValueState<T> {
    private final androidx.compose.runtime.MutableState<T> state;

    public StateBox(T value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override public T getValue() { return state.getValue(); }
    @Override public void setValue(T value) { state.setValue(value); }
    @Override public T component1() { return state.component1(); }
    @Override public Function1<T, kotlin.Unit> component2() { return state.component2(); }
}
