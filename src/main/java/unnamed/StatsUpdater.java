package unnamed;

import androidx.compose.runtime.MutableState;

/** The round listener's name for the game states' reload (see {@link CellBinder}). */
public final class StatsUpdater {
    private StatsUpdater() {}

    public static void persistStats(PrefsHolder holder, MutableState... states) { CellBinder.bind(holder, states); }
}
