/*
 * Builds the state for one stored setting, picked by the kind fixed at construction. Every branch
 * reads the SharedPreferences currently held by the source's prefs state. Each call therefore uses
 * whatever preferences object that state holds at that moment, not one captured earlier.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

public final class PreferenceSupplier implements Function0 {
  /**
   * Selects the key; it never changes, so an instance always yields the same setting.
   */
  public final int kind;

  /**
   * Its prefs must be a MutableState holding SharedPreferences, or invoke fails with
   * ClassCastException.
   */
  public final PrefsHolder source;

  public PreferenceSupplier(PrefsHolder source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // The default branch takes every kind outside 0 to 19, negatives included, so an unknown kind
    // yields the "g_c" long state rather than an error.
    switch (kind) {
      default:
        // Each branch repeats the same cast and read, and nothing is cached between calls, so
        // adding a kind means adding a case with its own key and fallback.
        SharedPreferences prefs = (SharedPreferences) ((MutableState) source.prefs).getValue();
        // Long keys go through PreferenceWriter.longState with 0 as the fallback. The int, string
        // and boolean keys below are wrapped by StateFactory.mutableStateOf instead.
        return PreferenceWriter.longState(prefs, "g_c", 0L);
      case 0:
        SharedPreferences prefs5 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs5, "w_i_u", 0L);
      case 1:
        SharedPreferences prefs3 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs3, "w_i_j", 0L);
      case 2:
        SharedPreferences prefs7 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs7, "k_m_r_p", 0L);
      case 3:
        SharedPreferences prefs11 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs11, "a_i_m_r_p", 0L);
      case 4:
        SharedPreferences prefs12 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs12, "a_m_r_p", 0L);
      case 5:
        SharedPreferences prefs8 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs8, "g_m_r_p", 0L);
      case 6:
        SharedPreferences prefs6 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs6, "r_m_r_p", 0L);
      case 7:
        SharedPreferences prefs2 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs2, "l_m_r_p", 0L);
      case 8:
        SharedPreferences prefs4 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs4, "d_m_r_p", 0L);
      case 9:
        SharedPreferences prefs1 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs1, "e_m_r_p", 0L);
      case 10:
        SharedPreferences prefs9 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs9, "u_m_r_p", 0L);
      case 11:
        SharedPreferences prefs10 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return PreferenceWriter.longState(prefs10, "j_m_r_p", 0L);
      case 12:
        SharedPreferences preferences = (SharedPreferences) ((MutableState) source.prefs).getValue();
        // Kinds 12, 13 and 15 fall back to 1, not 0, when the key is absent.
        return StateFactory.mutableStateOf(Integer.valueOf(preferences.getInt("s_g_i", 1)));
      case 13:
        SharedPreferences preferences8 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return StateFactory.mutableStateOf(Integer.valueOf(preferences8.getInt("n_m_i", 1)));
      case 14:
        SharedPreferences preferences7 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        // The string kinds 14, 16 and 17 return their fixed fallback text only when the key is
        // missing; a stored value is returned as is.
        return StateFactory.mutableStateOf(preferences7.getString("n_m_n", "walk"));
      case 15:
        SharedPreferences preferences6 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return StateFactory.mutableStateOf(Integer.valueOf(preferences6.getInt("b_s_t_i", 1)));
      case 16:
        SharedPreferences preferences5 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return StateFactory.mutableStateOf(preferences5.getString("b_s_t_n", "background sound theme1"));
      case 17:
        SharedPreferences preferences4 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        return StateFactory.mutableStateOf(preferences4.getString("s_g_n", "sword weapon"));
      case 18:
        SharedPreferences prefs13 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        // Kind 18 sits among the wrapped kinds by number but still goes through longState.
        return PreferenceWriter.longState(prefs13, "t_p", 0L);
      case 19:
        SharedPreferences preferences3 = (SharedPreferences) ((MutableState) source.prefs).getValue();
        // Kind 19 is the only boolean setting and reads false when unset.
        return StateFactory.mutableStateOf(Boolean.valueOf(preferences3.getBoolean("e_e_s", false)));
    }
  }
}
