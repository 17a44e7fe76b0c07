/*
 * Starts the MediaPlayer held in playerState, writes four numeric entries to SharedPreferences,
 * passes key to a callback, marks key as selected and then forwards most of its state holders to
 * CellBinder.bind. The mode field chooses between two branches with the same steps. Mode 0 uses
 * multipliers 480000 and 12800 and the key u_m_r_p; any other mode uses 4800000 and 128000 and the
 * key j_m_r_p. The SharedPreferences come from a MutableState inside prefsHolder, so that state
 * must hold a value before invoke runs.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackTask implements Function0 {
    /**
     * Chooses the branch in invoke: 0 selects the smaller multipliers, and every other value,
     * negative ones included, selects the larger.
     */
    public final int mode;
    /**
     * Must hold a MediaPlayer; both branches start it first, before any preference is written.
     */
    public final MutableState playerState;
    /**
     * Its prefs field is read as a MutableState whose value is the SharedPreferences edited in
     * invoke.
     */
    public final PrefsHolder prefsHolder;
    /**
     * Receives key on every invoke, before selectedKey is updated.
     */
    public final Function1 repository;
    public final String key;
    /**
     * Numeric factor in every entry written: read through CellBinder.longOf for t_p and as a
     * Number for the other three.
     */
    public final MutableState durationState;
    /**
     * Base value from which t_p is derived.
     */
    public final MutableState positionState;
    /**
     * Third operand of the g_c calculation; state5 plays the same role for s_c, and state6 for the
     * last entry.
     */
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState selectedKey;
    /**
     * state8 to state53 are never read here; invoke only forwards them, together with several
     * fields above, to CellBinder.bind.
     */
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final MutableState state23;
    public final MutableState state24;
    public final MutableState state25;
    public final MutableState state26;
    public final MutableState state27;
    public final MutableState state28;
    public final MutableState state29;
    public final MutableState state30;
    public final MutableState state31;
    public final MutableState state32;
    public final MutableState state33;
    public final MutableState state34;
    public final MutableState state35;
    public final MutableState state36;
    public final MutableState state37;
    public final MutableState state38;
    public final MutableState state39;
    public final MutableState state40;
    public final MutableState state41;
    public final MutableState state42;
    public final MutableState state43;
    public final MutableState state44;
    public final MutableState state45;
    public final MutableState state46;
    public final MutableState state47;
    public final MutableState state48;
    public final MutableState state49;
    public final MutableState state50;
    public final MutableState state51;
    public final MutableState state52;
    public final MutableState state53;

    /**
     * Parameter order differs from field order: positionState comes before durationState, mode is
     * last, and the parameter mediaController is stored in repository.
     */
    public PlaybackTask(MutableState playerState, PrefsHolder prefsHolder, Function1 mediaController, String key, MutableState positionState, MutableState durationState, MutableState state4, MutableState state5, MutableState state6, MutableState selectedKey, MutableState state8, MutableState state9, MutableState state10, MutableState state11, MutableState state12, MutableState state13, MutableState state14, MutableState state15, MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableState state20, MutableState state21, MutableState state22, MutableState state23, MutableState state24, MutableState state25, MutableState state26, MutableState state27, MutableState state28, MutableState state29, MutableState state30, MutableState state31, MutableState state32, MutableState state33, MutableState state34, MutableState state35, MutableState state36, MutableState state37, MutableState state38, MutableState state39, MutableState state40, MutableState state41, MutableState state42, MutableState state43, MutableState state44, MutableState state45, MutableState state46, MutableState state47, MutableState state48, MutableState state49, MutableState state50, MutableState state51, MutableState state52, MutableState state53, int mode) {
        this.mode = mode;
        this.playerState = playerState;
        this.prefsHolder = prefsHolder;
        this.repository = mediaController;
        this.key = key;
        this.positionState = positionState;
        this.durationState = durationState;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.selectedKey = selectedKey;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.state35 = state35;
        this.state36 = state36;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.state41 = state41;
        this.state42 = state42;
        this.state43 = state43;
        this.state44 = state44;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.state50 = state50;
        this.state51 = state51;
        this.state52 = state52;
        this.state53 = state53;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MediaPlayer) this.playerState.getValue()).start();
                PrefsHolder prefsHolder = this.prefsHolder;
                // Casting prefs to MutableState and calling getClass on its value makes a missing
                // SharedPreferences fail with an exception before any entry is put.
                Object value = ((MutableState) prefsHolder.prefs).getValue();
                value.getClass();
                SharedPreferences.Editor edit = ((SharedPreferences) value).edit();

                MutableState mutableState = this.positionState;
                // t_p is position minus longOf(duration) times 480000; e.g. position 1000000 with
                // longOf giving 2 yields 1000000 − 960000 = 40000. A large duration can overflow
                // the long product without any error.
                long val = ((Number) mutableState.getValue()).longValue() - CellBinder.longOf(this.durationState) * 480000L;
                edit.putLong("t_p", val);

                MutableState mutableState2 = this.state4;
                // g_c and s_c use the same duration and factor 12800 and differ only in the third
                // operand, state4 versus state5.
                edit.putLong("g_c", PreferenceWriter.scaledTotal((Number) this.durationState.getValue(), 12800L, ((Number) mutableState2.getValue()).longValue()));

                MutableState mutableState3 = this.state5;
                edit.putLong("s_c", PreferenceWriter.scaledTotal((Number) this.durationState.getValue(), 12800L, ((Number) mutableState3.getValue()).longValue()));
                MutableState mutableState4 = this.state6;
                long longValue = ((Number) mutableState4.getValue()).longValue();
                // edit is never applied or committed directly in invoke. It goes to
                // PreferenceWriter.putSumAndApply as the final write, so saving the earlier three
                // entries depends on that call.
                PreferenceWriter.putSumAndApply((Number) this.durationState.getValue(), longValue, edit, "u_m_r_p");
                
                // The callback runs while selectedKey still holds the previous selection, because
                // the new key is stored only afterwards.
                this.repository.invoke(this.key);
                this.selectedKey.setValue(this.key);
                // In this branch state6 is passed before state40; positionState, state4 and state5
                // also appear among the bind arguments.
                CellBinder.bind(prefsHolder, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state6, this.state40, this.state41, this.positionState, this.state42, this.state43, this.state44, this.state4, this.state5, this.state45, this.state46, this.state47, this.state48, this.state49, this.state50, this.state51, this.state52, this.state53);
                return Unit.INSTANCE;
            default:
                ((MediaPlayer) this.playerState.getValue()).start();
                PrefsHolder p1 = this.prefsHolder;
                Object value3 = ((MutableState) p1.prefs).getValue();
                value3.getClass();
                SharedPreferences.Editor edit3 = ((SharedPreferences) value3).edit();
                MutableState mutableState7 = this.positionState;
                // Same formula with a ten-times larger multiplier: position 50000000 with longOf
                // giving 2 yields 50000000 − 9600000 = 40400000.
                edit3.putLong("t_p", ((Number) mutableState7.getValue()).longValue() - CellBinder.longOf(this.durationState) * 4800000L);
                MutableState mutableState8 = this.state4;
                long longValue3 = ((Number) mutableState8.getValue()).longValue();
                // The factor is 128000 here against 12800 in mode 0; s_c below uses the same
                // factor.
                edit3.putLong("g_c", PreferenceWriter.scaledTotal((Number) this.durationState.getValue(), 128000L, longValue3));
                MutableState mutableState9 = this.state5;
                long longValue4 = ((Number) mutableState9.getValue()).longValue();
                edit3.putLong("s_c", PreferenceWriter.scaledTotal((Number) this.durationState.getValue(), 128000L, longValue4));
                MutableState mutableState10 = this.state6;
                long longValue5 = ((Number) mutableState10.getValue()).longValue();
                // Only the key differs from mode 0's final write: j_m_r_p instead of u_m_r_p.
                PreferenceWriter.putSumAndApply((Number) this.durationState.getValue(), longValue5, edit3, "j_m_r_p");
                this.repository.invoke(this.key);
                this.selectedKey.setValue(this.key);
                // Compared with mode 0, state40 and state6 swap positions in this argument list;
                // every other argument sits in the same place.
                CellBinder.bind(p1, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40, this.state6, this.state41, this.positionState, this.state42, this.state43, this.state44, this.state4, this.state5, this.state45, this.state46, this.state47, this.state48, this.state49, this.state50, this.state51, this.state52, this.state53);
                return Unit.INSTANCE;
        }
    }
}
