/*
 * Grants a fixed coin bonus when invoked as a Kotlin Function0. It starts the sound held by the
 * mediaPlayer cell, raises the coins cell, writes a g_c counter lowered by the bonus into the
 * SharedPreferences reached through prefsHolder, passes s_c (and t_p in the default mode) to
 * PreferenceWriter, sets flag cells to false, then hands the cells to CellBinder.bind. The mode
 * fixed at construction picks the amounts. Most slot cells are carried only to be forwarded to
 * that bind call. All state lives in Lazy cells shared with the code that built the task; the
 * class keeps none of its own.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoinBonusTask implements Function0 {
    /**
     * Chooses the branch in invoke: 0, 1, 2, 3 and 4 grant 10, 50, 100, 250 and 500 coins, and any
     * other value runs the default branch with its own 500, 5000 and 50000 amounts.
     */
    public final int mode;

    public final Lazy mediaPlayer;
    /**
     * Its prefs field is cast to Lazy at each use and must yield a SharedPreferences; otherwise
     * invoke fails with ClassCastException after the sound has started and the coins cell has
     * already changed.
     */
    public final PrefsHolder prefsHolder;
    public final Lazy coins;
    public final Lazy savedGameCoins;
    public final Lazy savedCoins;
    /**
     * Set to false by modes 0 to 4, but read as a Number and passed on under t_p by the default
     * branch, so the value type it must hold depends on the mode.
     */
    public final Lazy pausedFlag;

    public final Lazy stoppedFlag;
    /**
     * Like the other slot cells, only forwarded to CellBinder.bind; the default branch alone also
     * writes false into it and then leaves it out of the bind call.
     */
    public final Lazy slotP;
    public final Lazy slotQ;
    public final Lazy slotR;
    public final Lazy slotS;
    public final Lazy slotT;
    public final Lazy slotU;
    public final Lazy slotV;
    public final Lazy slotW;
    public final Lazy slotX;
    public final Lazy slotY;
    public final Lazy slotZ;
    public final Lazy slotA;
    public final Lazy slotB;
    public final Lazy slotC;
    public final Lazy slotD;
    public final Lazy slotE;
    public final Lazy slotF;
    public final Lazy slotG;
    public final Lazy slotH;
    public final Lazy slotI;
    public final Lazy slotJ;
    public final Lazy slotK;
    public final Lazy slotL;
    public final Lazy slotM;
    public final Lazy slotN;
    public final Lazy slotO;
    public final Lazy slotPP;
    public final Lazy slotQQ;
    public final Lazy slotRR;
    public final Lazy slotSS;
    public final Lazy slotTT;
    public final Lazy slotUU;
    public final Lazy slotVV;
    public final Lazy slotWW;
    public final Lazy slotXX;
    public final Lazy slotYY;
    public final Lazy slotZZ;
    public final Lazy slotA0;
    public final Lazy slotB0;
    public final Lazy slotC0;
    public final Lazy slotD0;
    public final Lazy slotE0;
    public final Lazy slotF0;
    public final Lazy slotG0;
    public final Lazy slotH0;
    public final Lazy slotI0;
    public final Lazy slotJ0;
    public final Lazy slotK0;

    /**
     * Stores every argument unchanged; the cells are positional, so callers must pass them in
     * exactly this order, with mode last.
     */
    public CoinBonusTask(Lazy mediaPlayer, PrefsHolder prefsHolder, Lazy coins, Lazy savedGameCoins, Lazy savedCoins,
            Lazy pausedFlag, Lazy stoppedFlag, Lazy slotP, Lazy slotQ, Lazy slotR, Lazy slotS,
            Lazy slotT, Lazy slotU, Lazy slotV, Lazy slotW, Lazy slotX, Lazy slotY,
            Lazy slotZ, Lazy slotA, Lazy slotB, Lazy slotC, Lazy slotD, Lazy slotE,
            Lazy slotF, Lazy slotG, Lazy slotH, Lazy slotI, Lazy slotJ, Lazy slotK,
            Lazy slotL, Lazy slotM, Lazy slotN, Lazy slotO, Lazy slotPP, Lazy slotQQ,
            Lazy slotRR, Lazy slotSS, Lazy slotTT, Lazy slotUU, Lazy slotVV, Lazy slotWW,
            Lazy slotXX, Lazy slotYY, Lazy slotZZ, Lazy slotA0, Lazy slotB0, Lazy slotC0,
            Lazy slotD0, Lazy slotE0, Lazy slotF0, Lazy slotG0, Lazy slotH0, Lazy slotI0,
            Lazy slotJ0, Lazy slotK0,
            int mode) {

        this.mode                      = mode;
        this.mediaPlayer               = mediaPlayer;
        this.prefsHolder               = prefsHolder;
        this.coins                     = coins;
        this.savedGameCoins            = savedGameCoins;
        this.savedCoins                = savedCoins;
        this.pausedFlag                = pausedFlag;
        this.stoppedFlag               = stoppedFlag;
        this.slotP                     = slotP;
        this.slotQ                     = slotQ;
        this.slotR                     = slotR;
        this.slotS                     = slotS;
        this.slotT                     = slotT;
        this.slotU                     = slotU;
        this.slotV                     = slotV;
        this.slotW                     = slotW;
        this.slotX                     = slotX;
        this.slotY                     = slotY;
        this.slotZ                     = slotZ;
        this.slotA                     = slotA;
        this.slotB                     = slotB;
        this.slotC                     = slotC;
        this.slotD                     = slotD;
        this.slotE                     = slotE;
        this.slotF                     = slotF;
        this.slotG                     = slotG;
        this.slotH                     = slotH;
        this.slotI                     = slotI;
        this.slotJ                     = slotJ;
        this.slotK                     = slotK;
        this.slotL                     = slotL;
        this.slotM                     = slotM;
        this.slotN                     = slotN;
        this.slotO                     = slotO;
        this.slotPP                    = slotPP;
        this.slotQQ                    = slotQQ;
        this.slotRR                    = slotRR;
        this.slotSS                    = slotSS;
        this.slotTT                    = slotTT;
        this.slotUU                    = slotUU;
        this.slotVV                    = slotVV;
        this.slotWW                    = slotWW;
        this.slotXX                    = slotXX;
        this.slotYY                    = slotYY;
        this.slotZZ                    = slotZZ;
        this.slotA0                    = slotA0;
        this.slotB0                    = slotB0;
        this.slotC0                    = slotC0;
        this.slotD0                    = slotD0;
        this.slotE0                    = slotE0;
        this.slotF0                    = slotF0;
        this.slotG0                    = slotG0;
        this.slotH0                    = slotH0;
        this.slotI0                    = slotI0;
        this.slotJ0                    = slotJ0;
        this.slotK0                    = slotK0;
    }

    /**
     * Returns Unit.INSTANCE on every branch; the work is done through side effects on the shared
     * cells and the preference editor. Every branch starts the MediaPlayer first, so the sound
     * starts even if a later step throws.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 grants 10 coins; modes 1 to 4 repeat these exact steps with only the amount
            // changed.
            case 0: {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                this.coins.setValue(CellBinder.longOf(this.coins) + 10L);
                // The editor collects the g_c write here; this method never applies it itself, so
                // the write reaches storage only through the editor handed to
                // PreferenceWriter.putSumAndApply on the next step.
                SharedPreferences.Editor editor =
                        ((SharedPreferences) ((Lazy) this.prefsHolder.prefs).getValue()).edit();
                // g_c is derived from the savedGameCoins cell, not from the stored preference, and
                // the cell itself is left unchanged here; with savedGameCoins at 300, g_c is
                // written as 290.
                editor.putLong("g_c", ((Number) this.savedGameCoins.getValue())
                        .longValue() - 10L);
                // Passes savedCoins, the same bonus amount and the key s_c, together with the
                // editor that already holds the g_c write.
                PreferenceWriter.putSumAndApply((Number) this.savedCoins.getValue(), 10L, editor, "s_c");
                // Both flag cells are set only after the preference step, so they keep their old
                // values if that step throws.
                this.pausedFlag.setValue(Boolean.FALSE);
                this.stoppedFlag.setValue(Boolean.FALSE);
                // savedGameCoins and savedCoins sit between slotB0 and slotC0 in this argument
                // list; arguments are positional, so reordering any of them changes which cell
                // bind receives in each place.
                CellBinder.bind(this.prefsHolder,
                        this.slotP, this.slotQ, this.slotR, this.slotS, this.slotT, this.slotU,
                        this.slotV, this.slotW, this.slotX, this.slotY, this.slotZ, this.slotA,
                        this.slotB, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG,
                        this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM,
                        this.slotN, this.slotO, this.slotPP, this.slotQQ, this.slotRR,
                        this.slotSS, this.slotTT, this.slotUU, this.slotVV, this.slotWW,
                        this.slotXX, this.slotYY, this.slotZZ, this.slotA0, this.slotB0,
                        this.savedGameCoins, this.savedCoins, this.slotC0, this.slotD0,
                        this.slotE0, this.slotF0, this.slotG0, this.slotH0, this.slotI0,
                        this.slotJ0, this.slotK0);
                return Unit.INSTANCE;
            }
            // Mode 1: same steps with 50; savedGameCoins at 300 gives g_c 250.
            case 1: {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                this.coins.setValue(CellBinder.longOf(this.coins) + 50L);
                SharedPreferences.Editor editor =
                        ((SharedPreferences) ((Lazy) this.prefsHolder.prefs).getValue()).edit();
                editor.putLong("g_c", ((Number) this.savedGameCoins.getValue())
                        .longValue() - 50L);
                PreferenceWriter.putSumAndApply((Number) this.savedCoins.getValue(), 50L, editor, "s_c");
                this.pausedFlag.setValue(Boolean.FALSE);
                this.stoppedFlag.setValue(Boolean.FALSE);
                CellBinder.bind(this.prefsHolder,
                        this.slotP, this.slotQ, this.slotR, this.slotS, this.slotT, this.slotU,
                        this.slotV, this.slotW, this.slotX, this.slotY, this.slotZ, this.slotA,
                        this.slotB, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG,
                        this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM,
                        this.slotN, this.slotO, this.slotPP, this.slotQQ, this.slotRR,
                        this.slotSS, this.slotTT, this.slotUU, this.slotVV, this.slotWW,
                        this.slotXX, this.slotYY, this.slotZZ, this.slotA0, this.slotB0,
                        this.savedGameCoins, this.savedCoins, this.slotC0, this.slotD0,
                        this.slotE0, this.slotF0, this.slotG0, this.slotH0, this.slotI0,
                        this.slotJ0, this.slotK0);
                return Unit.INSTANCE;
            }
            // Mode 2: same steps with 100; savedGameCoins at 300 gives g_c 200.
            case 2: {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                this.coins.setValue(CellBinder.longOf(this.coins) + 100L);
                SharedPreferences.Editor editor =
                        ((SharedPreferences) ((Lazy) this.prefsHolder.prefs).getValue()).edit();
                editor.putLong("g_c", ((Number) this.savedGameCoins.getValue())
                        .longValue() - 100L);
                PreferenceWriter.putSumAndApply((Number) this.savedCoins.getValue(), 100L, editor, "s_c");
                this.pausedFlag.setValue(Boolean.FALSE);
                this.stoppedFlag.setValue(Boolean.FALSE);
                CellBinder.bind(this.prefsHolder,
                        this.slotP, this.slotQ, this.slotR, this.slotS, this.slotT, this.slotU,
                        this.slotV, this.slotW, this.slotX, this.slotY, this.slotZ, this.slotA,
                        this.slotB, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG,
                        this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM,
                        this.slotN, this.slotO, this.slotPP, this.slotQQ, this.slotRR,
                        this.slotSS, this.slotTT, this.slotUU, this.slotVV, this.slotWW,
                        this.slotXX, this.slotYY, this.slotZZ, this.slotA0, this.slotB0,
                        this.savedGameCoins, this.savedCoins, this.slotC0, this.slotD0,
                        this.slotE0, this.slotF0, this.slotG0, this.slotH0, this.slotI0,
                        this.slotJ0, this.slotK0);
                return Unit.INSTANCE;
            }
            // Mode 3: same steps with 250; savedGameCoins at 300 gives g_c 50.
            case 3: {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                this.coins.setValue(CellBinder.longOf(this.coins) + 250L);
                SharedPreferences.Editor editor =
                        ((SharedPreferences) ((Lazy) this.prefsHolder.prefs).getValue()).edit();
                editor.putLong("g_c", ((Number) this.savedGameCoins.getValue())
                        .longValue() - 250L);
                PreferenceWriter.putSumAndApply((Number) this.savedCoins.getValue(), 250L, editor, "s_c");
                this.pausedFlag.setValue(Boolean.FALSE);
                this.stoppedFlag.setValue(Boolean.FALSE);
                CellBinder.bind(this.prefsHolder,
                        this.slotP, this.slotQ, this.slotR, this.slotS, this.slotT, this.slotU,
                        this.slotV, this.slotW, this.slotX, this.slotY, this.slotZ, this.slotA,
                        this.slotB, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG,
                        this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM,
                        this.slotN, this.slotO, this.slotPP, this.slotQQ, this.slotRR,
                        this.slotSS, this.slotTT, this.slotUU, this.slotVV, this.slotWW,
                        this.slotXX, this.slotYY, this.slotZZ, this.slotA0, this.slotB0,
                        this.savedGameCoins, this.savedCoins, this.slotC0, this.slotD0,
                        this.slotE0, this.slotF0, this.slotG0, this.slotH0, this.slotI0,
                        this.slotJ0, this.slotK0);
                return Unit.INSTANCE;
            }
            // Mode 4: same steps with 500; the subtraction has no lower bound, so savedGameCoins
            // at 300 writes g_c as -200.
            case 4: {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                this.coins.setValue(CellBinder.longOf(this.coins) + 500L);
                SharedPreferences.Editor editor =
                        ((SharedPreferences) ((Lazy) this.prefsHolder.prefs).getValue()).edit();
                editor.putLong("g_c", ((Number) this.savedGameCoins.getValue())
                        .longValue() - 500L);
                PreferenceWriter.putSumAndApply((Number) this.savedCoins.getValue(), 500L, editor, "s_c");
                this.pausedFlag.setValue(Boolean.FALSE);
                this.stoppedFlag.setValue(Boolean.FALSE);
                CellBinder.bind(this.prefsHolder,
                        this.slotP, this.slotQ, this.slotR, this.slotS, this.slotT, this.slotU,
                        this.slotV, this.slotW, this.slotX, this.slotY, this.slotZ, this.slotA,
                        this.slotB, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG,
                        this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM,
                        this.slotN, this.slotO, this.slotPP, this.slotQQ, this.slotRR,
                        this.slotSS, this.slotTT, this.slotUU, this.slotVV, this.slotWW,
                        this.slotXX, this.slotYY, this.slotZZ, this.slotA0, this.slotB0,
                        this.savedGameCoins, this.savedCoins, this.slotC0, this.slotD0,
                        this.slotE0, this.slotF0, this.slotG0, this.slotH0, this.slotI0,
                        this.slotJ0, this.slotK0);
                return Unit.INSTANCE;
            }
            // Any other mode: unlike modes 0 to 4, the in-memory gain of 500 and the stored
            // reductions of 5000 use different amounts, and t_p goes through PreferenceWriter with
            // 50000.
            default: {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                // Reads the cell directly instead of through CellBinder.longOf; with coins at 40
                // the cell becomes 540.
                this.coins.setValue(((Number) this.coins.getValue()).longValue() + 500L);
                SharedPreferences.Editor editor =
                        ((SharedPreferences) ((Lazy) this.prefsHolder.prefs).getValue()).edit();
                editor.putLong("g_c", ((Number) this.savedGameCoins.getValue())
                        .longValue() - 5000L);
                // s_c is written directly here, from the savedCoins cell minus 5000: a value of
                // 6000 gives 1000.
                editor.putLong("s_c", ((Number) this.savedCoins.getValue())
                        .longValue() - 5000L);
                // This cast needs a Number in pausedFlag; a Boolean there, such as the false that
                // modes 0 to 4 store, throws ClassCastException.
                PreferenceWriter.putSumAndApply((Number) this.pausedFlag.getValue(), 50000L, editor, "t_p");
                // One false value is shared by stoppedFlag and slotP; pausedFlag is not reset in
                // this mode.
                Boolean bool = Boolean.FALSE;
                this.stoppedFlag.setValue(bool);
                this.slotP.setValue(bool);
                // The list shifts compared with modes 0 to 4: slotP is dropped from the front and
                // pausedFlag is inserted after slotYY, so each slot from slotQ to slotYY lands one
                // position earlier.
                CellBinder.bind(this.prefsHolder,
                        this.slotQ, this.slotR, this.slotS, this.slotT, this.slotU, this.slotV,
                        this.slotW, this.slotX, this.slotY, this.slotZ, this.slotA, this.slotB,
                        this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH,
                        this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN,
                        this.slotO, this.slotPP, this.slotQQ, this.slotRR, this.slotSS,
                        this.slotTT, this.slotUU, this.slotVV, this.slotWW, this.slotXX,
                        this.slotYY, this.pausedFlag, this.slotZZ, this.slotA0, this.slotB0,
                        this.savedGameCoins, this.savedCoins, this.slotC0, this.slotD0,
                        this.slotE0, this.slotF0, this.slotG0, this.slotH0, this.slotI0,
                        this.slotJ0, this.slotK0);
                return Unit.INSTANCE;
            }
        }
    }
}
