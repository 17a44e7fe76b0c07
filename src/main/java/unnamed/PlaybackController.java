/*
 * Toggles a playback session each time it is invoked, using the playingFlag cell as the switch.
 * Starting zeroes the session counters, starts the start player and, if the repeat cell reads
 * true, sets both loop players looping. Stopping pauses any looping loop players and plays the end
 * player. It then adds the elapsed value to the stored duration, writes that sum and the goal
 * cell's value through one SharedPreferences editor, calls the playlist store and passes the cells
 * to CellBinder.bind before zeroing the counters again. All session state lives in the
 * MutableState cells handed in, so other code holding the same cells sees every change.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function0 so one instance can be used wherever a no-argument Kotlin function is
 * expected; each call flips between the start and stop paths.
 */
public final class PlaybackController implements Function0 {
    /**
     * Must hold a MediaPlayer, because invoke casts its value and calls start on it each time a
     * session begins.
     */
    public final MutableState startPlayer;
    public final MutableState loopPlayerA;
    /**
     * Read together with loopPlayerA: invoke always changes looping and play state on both players
     * together, never on one alone.
     */
    public final MutableState loopPlayerB;
    /**
     * Must hold a MediaPlayer; it is started on the stop path, after the loop players are paused.
     */
    public final MutableState endPlayer;
    /**
     * Its prefs field is cast to MutableState on the stop path, and that cell's value is cast to
     * SharedPreferences before an editor is opened.
     */
    public final PrefsHolder preferences;
    /**
     * Called once per stop with playlistKey; its return value is ignored.
     */
    public final Function1 playlistStore;
    public final String playlistKey;
    /**
     * Must hold a non-null Boolean, since invoke unboxes it and a null value throws
     * NullPointerException before any other step runs.
     */
    public final MutableState playingFlag;
    /**
     * Holds a Number that is added to durationCell on stop and reset to 0 on both start and stop.
     */
    public final MutableState elapsedCell;
    public final MutableState sessionStartCell;
    public final MutableState repeatCell;
    public final MutableState durationCell;
    public final MutableState goalCell;
    public final MutableState nameCell;
    /**
     * This slot and every other slot field are never read by invoke; they are only passed on to
     * CellBinder.bind on the stop path.
     */
    public final MutableState slotV;
    public final MutableState slotW;
    public final MutableState slotX;
    public final MutableState slotY;
    public final MutableState slotZ;
    public final MutableState slotA;
    public final MutableState slotB;
    public final MutableState slotC;
    public final MutableState slotD;
    public final MutableState slotE;
    public final MutableState slotF;
    public final MutableState slotG;
    public final MutableState slotH;
    public final MutableState slotI;
    public final MutableState slotJ;
    public final MutableState slotK;
    public final MutableState slotL;
    public final MutableState slotM;
    public final MutableState slotN;
    public final MutableState slotO;
    public final MutableState slotP;
    public final MutableState slotQ;
    public final MutableState slotR;
    public final MutableState slotS;
    public final MutableState slotT;
    public final MutableState slotU;
    public final MutableState slotV2;
    public final MutableState slotW2;
    public final MutableState slotX2;
    public final MutableState slotY2;
    public final MutableState slotZ2;
    public final MutableState slotA0;
    public final MutableState slotB0;
    public final MutableState slotC0;
    public final MutableState slotD0;
    public final MutableState slotE0;
    public final MutableState slotF0;
    public final MutableState slotG0;
    public final MutableState slotH0;
    public final MutableState slotI0;
    public final MutableState slotJ0;
    public final MutableState slotK0;
    public final MutableState slotL0;
    public final MutableState slotM0;
    public final MutableState slotN0;
    public final MutableState slotO0;
    public final MutableState slotP0;

    /**
     * Stores every argument as given, with no null checks, so a missing cell fails only when
     * invoke first uses it.
     */
    public PlaybackController(MutableState startPlayer, MutableState loopPlayerA, MutableState loopPlayerB, MutableState endPlayer,
                               PrefsHolder preferences, Function1 playlistStore, String playlistKey, MutableState playingFlag,
                               MutableState elapsedCell, MutableState sessionStartCell, MutableState repeatCell, MutableState durationCell,
                               MutableState goalCell, MutableState nameCell, MutableState slotV, MutableState slotW, MutableState slotX, MutableState slotY, MutableState slotZ,
                               MutableState slotA, MutableState slotB, MutableState slotC, MutableState slotD, MutableState slotE,
                               MutableState slotF, MutableState slotG, MutableState slotH, MutableState slotI, MutableState slotJ,
                               MutableState slotK, MutableState slotL, MutableState slotM, MutableState slotN, MutableState slotO,
                               MutableState slotP, MutableState slotQ, MutableState slotR, MutableState slotS, MutableState slotT,
                               MutableState slotU, MutableState slotV2, MutableState slotW2, MutableState slotX2, MutableState slotY2,
                               MutableState slotZ2, MutableState slotA0, MutableState slotB0, MutableState slotC0, MutableState slotD0,
                               MutableState slotE0, MutableState slotF0, MutableState slotG0, MutableState slotH0, MutableState slotI0,
                               MutableState slotJ0, MutableState slotK0, MutableState slotL0, MutableState slotM0, MutableState slotN0,
                               MutableState slotO0, MutableState slotP0) {
        this.startPlayer = startPlayer;
        this.loopPlayerA = loopPlayerA;
        this.loopPlayerB = loopPlayerB;
        this.endPlayer = endPlayer;
        this.preferences = preferences;
        this.playlistStore = playlistStore;
        this.playlistKey = playlistKey;
        this.playingFlag = playingFlag;
        this.elapsedCell = elapsedCell;
        this.sessionStartCell = sessionStartCell;
        this.repeatCell = repeatCell;
        this.durationCell = durationCell;
        this.goalCell = goalCell;
        this.nameCell = nameCell;
        this.slotV = slotV;
        this.slotW = slotW;
        this.slotX = slotX;
        this.slotY = slotY;
        this.slotZ = slotZ;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
        this.slotI = slotI;
        this.slotJ = slotJ;
        this.slotK = slotK;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotQ = slotQ;
        this.slotR = slotR;
        this.slotS = slotS;
        this.slotT = slotT;
        this.slotU = slotU;
        this.slotV2 = slotV2;
        this.slotW2 = slotW2;
        this.slotX2 = slotX2;
        this.slotY2 = slotY2;
        this.slotZ2 = slotZ2;
        this.slotA0 = slotA0;
        this.slotB0 = slotB0;
        this.slotC0 = slotC0;
        this.slotD0 = slotD0;
        this.slotE0 = slotE0;
        this.slotF0 = slotF0;
        this.slotG0 = slotG0;
        this.slotH0 = slotH0;
        this.slotI0 = slotI0;
        this.slotJ0 = slotJ0;
        this.slotK0 = slotK0;
        this.slotL0 = slotL0;
        this.slotM0 = slotM0;
        this.slotN0 = slotN0;
        this.slotO0 = slotO0;
        this.slotP0 = slotP0;
    }

    /**
     * Passes every argument to the constructor unchanged and in the same order; adding a cell
     * means updating the parameter list here as well.
     */
    public static PlaybackController create(MutableState startPlayer, MutableState loopPlayerA, MutableState loopPlayerB, MutableState endPlayer,
                                            PrefsHolder preferences, Function1 playlistStore, String playlistKey, MutableState playingFlag,
                                            MutableState elapsedCell, MutableState sessionStartCell, MutableState repeatCell, MutableState durationCell,
                                            MutableState goalCell, MutableState nameCell, MutableState slotV, MutableState slotW, MutableState slotX, MutableState slotY, MutableState slotZ,
                                            MutableState slotA, MutableState slotB, MutableState slotC, MutableState slotD, MutableState slotE,
                                            MutableState slotF, MutableState slotG, MutableState slotH, MutableState slotI, MutableState slotJ,
                                            MutableState slotK, MutableState slotL, MutableState slotM, MutableState slotN, MutableState slotO,
                                            MutableState slotP, MutableState slotQ, MutableState slotR, MutableState slotS, MutableState slotT,
                                            MutableState slotU, MutableState slotV2, MutableState slotW2, MutableState slotX2, MutableState slotY2,
                                            MutableState slotZ2, MutableState slotA0, MutableState slotB0, MutableState slotC0, MutableState slotD0,
                                            MutableState slotE0, MutableState slotF0, MutableState slotG0, MutableState slotH0, MutableState slotI0,
                                            MutableState slotJ0, MutableState slotK0, MutableState slotL0, MutableState slotM0, MutableState slotN0,
                                            MutableState slotO0, MutableState slotP0) {
        return new PlaybackController(startPlayer, loopPlayerA, loopPlayerB, endPlayer, preferences, playlistStore,
                playlistKey, playingFlag, elapsedCell, sessionStartCell, repeatCell, durationCell, goalCell, nameCell,
                slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI,
                slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU, slotV2, slotW2, slotX2,
                slotY2, slotZ2, slotA0, slotB0, slotC0, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0,
                slotJ0, slotK0, slotL0, slotM0, slotN0, slotO0, slotP0);
    }

    @Override
    public final Object invoke() {
        // One boxed zero is shared by both resets of elapsedCell, so start and stop write the same
        // Long value.
        Long zero = 0L;

        MutableState playingFlag = this.playingFlag;
        Boolean currentlyPlaying = (Boolean) playingFlag.getValue();
        boolean isPlaying = currentlyPlaying;
        // Typed as State because invoke only reads which player the cell holds and never replaces
        // it.
        State loopPlayerA = this.loopPlayerA;
        State loopPlayerB = this.loopPlayerB;
        MutableState elapsedCell = this.elapsedCell;
        MutableState sessionStartCell = this.sessionStartCell;
        MutableState repeatCell = this.repeatCell;
        // A false flag means no session is running, so this branch begins one; a true flag sends
        // control to the stop branch.
        if (!isPlaying) {
            // The counters are zeroed before the start player runs, so a new session never carries
            // elapsed time over from an earlier one.
            elapsedCell.setValue(zero);
            CellBinder.setLong(sessionStartCell, 0L);
            ((MediaPlayer) startPlayer.getValue()).start();
            // The flag is set only after the start player has been started; if start throws, the
            // flag stays false and the next invoke tries to start again.
            playingFlag.setValue(true);

            // The repeat cell is read only at start, so setting it during a session does not start
            // the loop players until the next start.
            if (CellBinder.readFlag(repeatCell)) {
                ((MediaPlayer) loopPlayerA.getValue()).setLooping(true);
                ((MediaPlayer) loopPlayerA.getValue()).start();
                ((MediaPlayer) loopPlayerB.getValue()).setLooping(true);
                ((MediaPlayer) loopPlayerB.getValue()).start();
            }
        } else {
            // The loop players are stopped if they loop now, even when the repeat flag has been
            // cleared since the start. Looping is cleared before pause, so a later start does not
            // resume looping unless the flag is set then.
            if (((MediaPlayer) loopPlayerA.getValue()).isLooping()) {
                ((MediaPlayer) loopPlayerA.getValue()).setLooping(false);
                ((MediaPlayer) loopPlayerA.getValue()).pause();
                ((MediaPlayer) loopPlayerB.getValue()).setLooping(false);
                ((MediaPlayer) loopPlayerB.getValue()).pause();
            }
            ((MediaPlayer) endPlayer.getValue()).start();
            // The flag is cleared before the totals are saved, so any observer of it already sees
            // the session as stopped while the save runs.
            playingFlag.setValue(false);

            // Stopping: store the accumulated time, then reset the session counters.
            MutableState durationCell = this.durationCell;
            // The session's elapsed value is folded into the stored total, for example a duration
            // of 60000 plus an elapsed value of 15000 gives 75000.
            long durationMs = ((Number) durationCell.getValue()).longValue() + ((Number) elapsedCell.getValue()).longValue();

            PrefsHolder prefsHolder = this.preferences;
            // prefs must hold a SharedPreferences, otherwise the cast throws
            // ClassCastException.
            Object value = ((MutableState) prefsHolder.prefs).getValue();

            // One editor collects both preference writes, so the "t_p" and "t_g_p" entries are
            // handed to the same editor in order.
            SharedPreferences.Editor editor = ((SharedPreferences) value).edit();

            // This line only puts the sum on the editor; the editor is then passed to
            // PreferenceWriter.putSumAndApply, and nothing here applies it.
            editor.putLong("t_p", durationMs);
            MutableState goalCell = this.goalCell;
            // Receives the goal cell's current Number, the constant 1L, the shared editor and the
            // "t_g_p" key.
            PreferenceWriter.putSumAndApply((Number) goalCell.getValue(), 1L,
                    editor,
                    "t_g_p");

            Function1 playlistStore = this.playlistStore;
            String playlistKey = this.playlistKey;
            // Runs before nameCell is updated, so if the store call throws, the name stays
            // unchanged and the counters are not reset.
            playlistStore.invoke(playlistKey);

            MutableState nameCell = this.nameCell;
            // The name cell is set to the same key just given to the playlist store, so both hold
            // one value after a stop.
            nameCell.setValue(playlistKey);

            // The argument order is positional: durationCell, goalCell and repeatCell sit between
            // slot cells at fixed places, so moving any argument binds a different cell to that
            // parameter.
            CellBinder.bind(prefsHolder, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR, slotS,
                    slotT, slotU, slotV2, slotW2, slotX2, slotY2, slotZ2, slotA0, slotB0, slotC0, slotD0,
                    durationCell, slotE0, slotF0, goalCell, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0, slotM0,
                    repeatCell, slotN0, slotO0, slotP0);

            // The reset comes last because elapsedCell was already added into the saved sum above;
            // zeroing it earlier would save the stored duration without this session's time.
            elapsedCell.setValue(zero);
            CellBinder.setLong(sessionStartCell, 0L);
        }
        // Both branches return Unit to satisfy Function0.
        return Unit.INSTANCE;
    }
}
