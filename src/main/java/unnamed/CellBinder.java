package unnamed;

import androidx.compose.runtime.State;

/** The state accessors (GAME-A's CellBinder; the count here). */
public final class CellBinder {
    private CellBinder() {}

    public static int readCount(State state) { return ((Number) state.getValue()).intValue(); }
}
