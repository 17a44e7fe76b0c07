package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** The session and tier handlers' names for the game states' reload and accessors (see {@link CellBinder}). */
public final class Bucketizer {
    private Bucketizer() {}

    public static void persistStates(PrefsHolder holder, MutableState... states) { CellBinder.bind(holder, states); }

    public static void attachAll(PrefsHolder holder, MutableState... states) { CellBinder.bind(holder, states); }

    public static long durationUnits(State state) { return CellBinder.longOf(state); }

    public static void setLong(MutableState state, long value) { state.setValue(value); }

    public static boolean readFlag(State state) { return CellBinder.readFlag(state); }

    public static boolean areEqual(Object a, Object b) { return a == null ? b == null : a.equals(b); }
}
