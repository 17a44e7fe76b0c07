package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** The game screen's 50 preference-backed states: the reload after each action, and the state accessors. */
public final class CellBinder {
    /** The key of each slot, in the order the handlers pass the states. */
    public static final String[] KEYS = {"p_i_b1", "w_i_b1", "l_i_b1", "g_s_p",
            "p_i_k", "p_i_a_i", "p_i_a", "p_i_g", "p_i_r", "p_i_l", "p_i_d", "p_i_e", "p_i_u", "p_i_j",
            "w_i_k", "w_i_a_i", "w_i_a", "w_i_g", "w_i_r", "w_i_l", "w_i_d", "w_i_e", "w_i_u", "w_i_j",
            "k_m_r_p", "a_i_m_r_p", "a_m_r_p", "g_m_r_p", "r_m_r_p", "l_m_r_p", "d_m_r_p", "e_m_r_p", "u_m_r_p", "j_m_r_p",
            "r_s", "t_p", "f_l", "p_w", "t_g_p", "g_c", "s_c", "s_g_i",
            "n_m_i", "n_m_n", "b_s_t_i", "b_s_t_n", "e_e_s", "e_m_k_m", "e_s_i", "e_s_n"};

    private CellBinder() {}

    /** The value a slot has while its key is not stored, as the screen's initial reads give it. */
    static Object defaultOf(String key) {
        switch (key) {
            case "f_l": case "g_s_p": return 1L;
            case "s_g_i": case "n_m_i": case "b_s_t_i": case "e_s_i": return 1;
            case "n_m_n": return "walk";
            case "b_s_t_n": return "background sound theme1";
            case "e_s_n": return "Enemy sound 1.";
            case "e_e_s": case "e_m_k_m": return false;
            default: return 0L;
        }
    }

    /** Reloads each of the 50 states from its slot's key, so the screen shows what the action stored. */
    public static void bind(PrefsHolder holder, MutableState... states) {
        SharedPreferences prefs = (SharedPreferences) ((State) holder.prefs).getValue();
        for (int i = 0; i < KEYS.length; i++) {
            String key = KEYS[i];
            Object d = defaultOf(key);
            states[i].setValue(d instanceof Long ? (Object) prefs.getLong(key, (Long) d)
                    : d instanceof Integer ? (Object) prefs.getInt(key, (Integer) d)
                    : d instanceof String ? prefs.getString(key, (String) d) : (Object) prefs.getBoolean(key, (Boolean) d));
        }
    }

    public static void bindAll(PrefsHolder holder, MutableState... states) { bind(holder, states); }

    public static void bindCells(PrefsHolder holder, MutableState... states) { bind(holder, states); }

    public static void syncState(PrefsHolder holder, MutableState... states) { bind(holder, states); }

    public static void syncStates(PrefsHolder holder, MutableState... states) { bind(holder, states); }

    public static long longOf(State state) { return ((Number) state.getValue()).longValue(); }

    public static int readCount(State state) { return ((Number) state.getValue()).intValue(); }

    public static void setLong(MutableState state, long value) { state.setValue(value); }

    public static boolean readFlag(State state) { return (Boolean) state.getValue(); }

    public static void updateFlag(MutableState state, boolean value) { state.setValue(value); }
}
