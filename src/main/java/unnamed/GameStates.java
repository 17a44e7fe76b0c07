package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** The coin bonus handlers' names for the game states' reload and long read (see {@link CellBinder}). */
public final class GameStates {
    private GameStates() {}

    public static void saveProgress(PrefsHolder holder, MutableState... states) { CellBinder.bind(holder, states); }

    public static long readLong(State state) { return CellBinder.longOf(state); }
}
