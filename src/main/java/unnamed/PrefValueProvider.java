/*
 * Produces one preference-backed state object, chosen by an integer kind, from the
 * SharedPreferences currently held in holder.prefs. Most kinds go through
 * PreferenceWriter.longState with a key and a default. Kinds 1, 8 and 9 read a boolean, an int or
 * a string directly and wrap it with StateFactory.mutableStateOf. The result type therefore
 * depends on kind, and callers must cast it to match. Each invoke call re-reads holder.prefs, so
 * it sees whatever SharedPreferences the holder has at that moment.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

/** Reads one stored preference value, selected by {@code kind}. */
public final class PrefValueProvider implements Function0 {
    /**
     * Selects the key that invoke reads. Values 0 to 28 each map to one key, and any other value,
     * negatives included, falls to the default case.
     */
    public final int kind;
    /**
     * holder.prefs must be a MutableState yielding SharedPreferences, or every read in invoke()
     * throws ClassCastException.
     */
    public final PrefsHolder holder;

    /**
     * Stores the holder without reading it; the prefs are first touched when invoke runs.
     */
    public PrefValueProvider(PrefsHolder prefsHolder, int kind) {
        this.kind = kind;
        this.holder = prefsHolder;
    }

    @Override
    public final Object invoke() {
        // No result is cached, so each call reads the store again.
        switch (this.kind) {
            case 0:
                // Kind 0 reads "s_c" with default 0L. The same call shape repeats for every
                // longState case below, which differ only in key and default.
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "s_c", 0L);
            case 1:
                // Reads the boolean directly and wraps it with StateFactory.mutableStateOf instead of
                // going through PreferenceWriter.longState. It gives false when the key is absent.
                return StateFactory.mutableStateOf(((SharedPreferences) ((MutableState) this.holder.prefs).getValue()).getBoolean("e_m_k_m", false));
            case 2:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_b1", 0L);
            case 3:
                // Passes 1L here and for "g_s_p"; every other longState key passes 0L.
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "f_l", 1L);
            case 4:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_w", 0L);
            case 5:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "t_g_p", 0L);
            case 6:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_b1", 0L);
            case 7:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "l_i_b1", 0L);
            case 8:
                // Kind 8 wraps the stored int, giving 1 rather than 0 when "e_s_i" is absent.
                return StateFactory.mutableStateOf(((SharedPreferences) ((MutableState) this.holder.prefs).getValue()).getInt("e_s_i", 1));
            case 9:
                // Kind 9 wraps a String and falls back to the literal default when "e_s_n" is
                // absent, so this state holds text rather than a number.
                return StateFactory.mutableStateOf(((SharedPreferences) ((MutableState) this.holder.prefs).getValue()).getString("e_s_n", "Enemy sound 1."));
            case 10:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "g_s_p", 1L);
            case 11:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_k", 0L);
            case 12:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_a_i", 0L);
            case 13:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_a", 0L);
            case 14:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "r_s", 0L);
            case 15:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_g", 0L);
            case 16:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_r", 0L);
            case 17:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_l", 0L);
            case 18:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_d", 0L);
            case 19:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_e", 0L);
            case 20:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_u", 0L);
            case 21:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "p_i_j", 0L);
            // Cases 22 to 28 and the default read "w_i_" keys with the same suffixes as the "p_i_"
            // keys above, except that "p_i_u" and "p_i_j" have no counterpart.
            case 22:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_k", 0L);
            case 23:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_a_i", 0L);
            case 24:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_a", 0L);
            case 25:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_g", 0L);
            case 26:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_r", 0L);
            case 27:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_l", 0L);
            case 28:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_d", 0L);
            // Reached for kind 29 and for any out-of-range kind, all of which read "w_i_e" with
            // default 0L.
            default:
                return PreferenceWriter.longState((SharedPreferences) ((MutableState) this.holder.prefs).getValue(), "w_i_e", 0L);
        }
    }
}
