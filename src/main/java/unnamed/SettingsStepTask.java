/*
 * Runs one settings step that stores a number chosen by stage, records the given key, starts a
 * MediaPlayer and then passes a large set of Lazy holders to CellBinder.syncStates. Every branch
 * keeps the same order: write the number into stateSlot2, pass it through PrefsWriter.putNumber
 * and PrefsWriter.putStringAndNotify on one SharedPreferences editor, store prefKey in stateSlot4,
 * start the player in stateSlot1, then call syncStates. Branches differ only in the number: 11 for
 * stage 0 up to 20 for stage 9, and 21 for any other stage.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function0, so instances can be passed where a no-argument Kotlin function is
 * expected.
 */
public final class SettingsStepTask implements Function0 {

    /**
     * Chooses the number written: stage n from 0 to 9 writes 11 + n, so stage 4 writes 15; any
     * other value, including negatives and 10 or more, falls to the default branch and writes 21.
     */
    public final int stage;
    /**
     * Its prefs field must be a Lazy whose value is a SharedPreferences; the same holder is also
     * the first argument to syncStates.
     */
    public final PrefsHolder prefsHolder;
    /**
     * Passed with prefKey to putStringAndNotify in every branch; it is not called directly here.
     */
    public final Function1 callback;
    /**
     * Given to putStringAndNotify and then stored in stateSlot4.
     */
    public final String prefKey;
    /**
     * Must hold a MediaPlayer, since each branch casts its value and calls start.
     */
    public final Lazy stateSlot1;
    /**
     * Receives the branch's number and is read back as a Number for putNumber; it is also passed
     * to syncStates after stateSlot48.
     */
    public final Lazy stateSlot2;
    /**
     * Handed to putNumber as its last argument and to syncStates right after stateSlot2.
     */
    public final Lazy stateSlot3;
    /**
     * Receives prefKey in every branch before playback starts.
     */
    public final Lazy stateSlot4;
    /**
     * Slots 5 to 48 go to syncStates in numeric order, directly after prefsHolder.
     */
    public final Lazy stateSlot5;
    public final Lazy stateSlot6;
    public final Lazy stateSlot7;
    public final Lazy stateSlot8;
    public final Lazy stateSlot9;
    public final Lazy stateSlot10;
    public final Lazy stateSlot11;
    public final Lazy stateSlot12;
    public final Lazy stateSlot13;
    public final Lazy stateSlot14;
    public final Lazy stateSlot15;
    public final Lazy stateSlot16;
    public final Lazy stateSlot17;
    public final Lazy stateSlot18;
    public final Lazy stateSlot19;
    public final Lazy stateSlot20;
    public final Lazy stateSlot21;
    public final Lazy stateSlot22;
    public final Lazy stateSlot23;
    public final Lazy stateSlot24;
    public final Lazy stateSlot25;
    public final Lazy stateSlot26;
    public final Lazy stateSlot27;
    public final Lazy stateSlot28;
    public final Lazy stateSlot29;
    public final Lazy stateSlot30;
    public final Lazy stateSlot31;
    public final Lazy stateSlot32;
    public final Lazy stateSlot33;
    public final Lazy stateSlot34;
    public final Lazy stateSlot35;
    public final Lazy stateSlot36;
    public final Lazy stateSlot37;
    public final Lazy stateSlot38;
    public final Lazy stateSlot39;
    public final Lazy stateSlot40;
    public final Lazy stateSlot41;
    public final Lazy stateSlot42;
    public final Lazy stateSlot43;
    public final Lazy stateSlot44;
    public final Lazy stateSlot45;
    public final Lazy stateSlot46;
    public final Lazy stateSlot47;
    public final Lazy stateSlot48;
    /**
     * Slots 49 to 52 are the last four arguments to syncStates, following stateSlot2 and
     * stateSlot3.
     */
    public final Lazy stateSlot49;
    public final Lazy stateSlot50;
    public final Lazy stateSlot51;
    public final Lazy stateSlot52;

    /**
     * Takes the slots in numeric order with stage last; each is stored as given and only read or
     * written when invoke runs.
     */
    public SettingsStepTask(
            PrefsHolder prefsHolder,
            Function1 callback,
            String prefKey,
            Lazy stateSlot1, Lazy stateSlot2, Lazy stateSlot3, Lazy stateSlot4, Lazy stateSlot5, Lazy stateSlot6, Lazy stateSlot7, Lazy stateSlot8,
            Lazy stateSlot9, Lazy stateSlot10, Lazy stateSlot11, Lazy stateSlot12, Lazy stateSlot13, Lazy stateSlot14, Lazy stateSlot15, Lazy stateSlot16,
            Lazy stateSlot17, Lazy stateSlot18, Lazy stateSlot19, Lazy stateSlot20, Lazy stateSlot21, Lazy stateSlot22, Lazy stateSlot23, Lazy stateSlot24,
            Lazy stateSlot25, Lazy stateSlot26, Lazy stateSlot27, Lazy stateSlot28, Lazy stateSlot29, Lazy stateSlot30, Lazy stateSlot31, Lazy stateSlot32,
            Lazy stateSlot33, Lazy stateSlot34, Lazy stateSlot35, Lazy stateSlot36, Lazy stateSlot37, Lazy stateSlot38, Lazy stateSlot39, Lazy stateSlot40,
            Lazy stateSlot41, Lazy stateSlot42, Lazy stateSlot43, Lazy stateSlot44, Lazy stateSlot45, Lazy stateSlot46, Lazy stateSlot47, Lazy stateSlot48,
            Lazy stateSlot49, Lazy stateSlot50, Lazy stateSlot51, Lazy stateSlot52, int stage) {
        this.stage       = stage;
        this.prefsHolder = prefsHolder;
        this.callback    = callback;
        this.prefKey     = prefKey;
        this.stateSlot1  = stateSlot1;  this.stateSlot2  = stateSlot2;  this.stateSlot3  = stateSlot3;  this.stateSlot4  = stateSlot4;
        this.stateSlot5  = stateSlot5;  this.stateSlot6  = stateSlot6;  this.stateSlot7  = stateSlot7;  this.stateSlot8  = stateSlot8;
        this.stateSlot9  = stateSlot9;  this.stateSlot10 = stateSlot10; this.stateSlot11 = stateSlot11; this.stateSlot12 = stateSlot12;
        this.stateSlot13 = stateSlot13; this.stateSlot14 = stateSlot14; this.stateSlot15 = stateSlot15; this.stateSlot16 = stateSlot16;
        this.stateSlot17 = stateSlot17; this.stateSlot18 = stateSlot18; this.stateSlot19 = stateSlot19; this.stateSlot20 = stateSlot20;
        this.stateSlot21 = stateSlot21; this.stateSlot22 = stateSlot22; this.stateSlot23 = stateSlot23; this.stateSlot24 = stateSlot24;
        this.stateSlot25 = stateSlot25; this.stateSlot26 = stateSlot26; this.stateSlot27 = stateSlot27; this.stateSlot28 = stateSlot28;
        this.stateSlot29 = stateSlot29; this.stateSlot30 = stateSlot30; this.stateSlot31 = stateSlot31; this.stateSlot32 = stateSlot32;
        this.stateSlot33 = stateSlot33; this.stateSlot34 = stateSlot34; this.stateSlot35 = stateSlot35; this.stateSlot36 = stateSlot36;
        this.stateSlot37 = stateSlot37; this.stateSlot38 = stateSlot38; this.stateSlot39 = stateSlot39; this.stateSlot40 = stateSlot40;
        this.stateSlot41 = stateSlot41; this.stateSlot42 = stateSlot42; this.stateSlot43 = stateSlot43; this.stateSlot44 = stateSlot44;
        this.stateSlot45 = stateSlot45; this.stateSlot46 = stateSlot46; this.stateSlot47 = stateSlot47; this.stateSlot48 = stateSlot48;
        this.stateSlot49 = stateSlot49; this.stateSlot50 = stateSlot50; this.stateSlot51 = stateSlot51; this.stateSlot52 = stateSlot52;
    }

    /**
     * Runs the branch for stage once per call; calling it again repeats the same writes, the same
     * start call and the same syncStates call.
     */
    @Override
    public final Object invoke() {
        switch (stage) {
            case 0: {
                // Stage 0 stores 11 first, so the putNumber line reads the slot after it has been
                // given 11.
                stateSlot2.setValue(Integer.valueOf(11));
                // prefsHolder.prefs is cast to Lazy and its value to SharedPreferences; a
                // different type there fails with ClassCastException at this line.
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                // Both writes below go into this one editor.
                SharedPreferences.Editor editor = prefs.edit();
                // Java evaluates arguments left to right, so putNumber writes under b_s_t_i with
                // stateSlot3 before putStringAndNotify runs; the value putNumber returns must be a
                // String and is passed as the b_s_t_n argument together with callback and prefKey.
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                // Recorded after the preference writes and before playback.
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                // Argument order is prefsHolder, stateSlot5 to stateSlot48, then stateSlot2 and
                // stateSlot3, then stateSlot49 to stateSlot52; this is not numeric slot order, so
                // any change to syncStates' parameters must keep this mapping. stateSlot2 and
                // stateSlot3 thus take part twice in each branch: once in the writes and once
                // here.
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 1 repeats the stage 0 sequence with the number 12, so stateSlot2 holds 12
            // before syncStates runs.
            case 1: {
                stateSlot2.setValue(Integer.valueOf(12));
                // Looked up from prefsHolder on every call rather than kept in a field.
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                // As in stage 0, putNumber runs first and its String result is handed on for
                // b_s_t_n.
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 2 writes 13; only that constant distinguishes it from the neighbouring
            // branches.
            case 2: {
                stateSlot2.setValue(Integer.valueOf(13));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                // syncStates receives stateSlot2 holding 13, placed after stateSlot48 as in every
                // branch.
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 3 writes 14, following the same order of write, record, start and sync.
            case 3: {
                stateSlot2.setValue(Integer.valueOf(14));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                // prefKey goes into stateSlot4 only after both preference writes in this branch.
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 4 writes 15, which is 11 plus the stage.
            case 4: {
                // The putNumber line reads 15 back from stateSlot2 rather than using a constant.
                stateSlot2.setValue(Integer.valueOf(15));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                // Called last, after the player has been started.
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 5 writes 16; all ten branches must be edited together to keep them alike
            // beyond that number.
            case 5: {
                stateSlot2.setValue(Integer.valueOf(16));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 6 writes 17.
            case 6: {
                stateSlot2.setValue(Integer.valueOf(17));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                // Same nested write as above: b_s_t_i first, then b_s_t_n with callback and
                // prefKey.
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 7 writes 18.
            case 7: {
                stateSlot2.setValue(Integer.valueOf(18));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 8 writes 19.
            case 8: {
                // The editor obtained on the next line is shared by both writes.
                stateSlot2.setValue(Integer.valueOf(19));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                // Same syncStates call as in every branch, now with 19 in stateSlot2.
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Stage 9 writes 20, the last numbered stage; 10 goes to the default branch.
            case 9: {
                // 20 is the largest number any numbered stage writes.
                stateSlot2.setValue(Integer.valueOf(20));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
                break;
            }
            // Reached for any stage outside 0 to 9, e.g. 10 or -1, and writes 21.
            default: {
                stateSlot2.setValue(Integer.valueOf(21));
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) stateSlot2.getValue(), editor, "b_s_t_i", stateSlot3), callback, prefKey);
                stateSlot4.setValue(prefKey);
                ((MediaPlayer) stateSlot1.getValue()).start();
                // No break follows, but this is the last branch, so control leaves the switch
                // here.
                CellBinder.syncStates(prefsHolder, stateSlot5, stateSlot6, stateSlot7, stateSlot8, stateSlot9, stateSlot10, stateSlot11, stateSlot12, stateSlot13, stateSlot14, stateSlot15, stateSlot16, stateSlot17, stateSlot18, stateSlot19, stateSlot20, stateSlot21, stateSlot22, stateSlot23, stateSlot24, stateSlot25, stateSlot26, stateSlot27, stateSlot28, stateSlot29, stateSlot30, stateSlot31, stateSlot32, stateSlot33, stateSlot34, stateSlot35, stateSlot36, stateSlot37, stateSlot38, stateSlot39, stateSlot40, stateSlot41, stateSlot42, stateSlot43, stateSlot44, stateSlot45, stateSlot46, stateSlot47, stateSlot48, stateSlot2, stateSlot3, stateSlot49, stateSlot50, stateSlot51, stateSlot52);
            }
        }
        // Every branch ends here and returns Unit; an exception from a cast or call above
        // propagates instead.
        return Unit.INSTANCE;
    }
}
