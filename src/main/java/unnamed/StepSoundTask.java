/*
 * Maps a fixed stage code to a step number, records that step and a step-scaled time value through
 * one SharedPreferences editor, starts a sound, and then hands the shared state cells on to
 * CellBinder. The object is a Kotlin Function0, so a caller runs it through invoke, which picks
 * one private method by the stage chosen at construction. Every such method runs the same order:
 * write the step into stepCell, open an editor on the preferences held by prefsHolder, store the
 * encoded step under s_g_n, pass the time value and a constant to PreferenceWriter.putTime, start
 * the MediaPlayer built by PreferenceWriter.createPlayer, and finally call CellBinder.bindCells.
 * The cells are references the creator passes in, so the step written into stepCell lands in a
 * cell the creator also holds.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 is used without a type argument, so invoke is declared to return Object, and each
 * branch hands back Unit.INSTANCE. All fields are public and final: outside code can read the
 * references, but nothing can reassign them after construction.
 */
public final class StepSoundTask implements Function0 {
   /**
    * Branch selector that invoke reads on each call. It is fixed at construction, so one instance
    * plays the same step every time it runs.
    */
   public final int stage;
   /**
    * Its prefs field is cast to StateCell and then to SharedPreferences by each stage method
    * before an editor is opened. The holder itself is also the first argument to bindCells.
    */
   public final PrefsHolder prefsHolder;
   /**
    * Passed untouched as the first argument of PreferenceWriter.createPlayer and used nowhere
    * else.
    */
   public final Function1 contextHolder;
   /**
    * Passed twice to createPlayer, in the second and fourth positions.
    */
   public final String sourceName;
   /**
    * Given only to createPlayer, as its last argument. It is one of the three cells left out of
    * bindCells.
    */
   public final StateCell cellL;
   /**
    * Receives the step number at the start of each stage method. Its value is then read back for
    * encodeStep, and the cell itself goes to bindCells.
    */
   public final StateCell stepCell;
   /**
    * Given only to encodeStep, alongside the key s_g_i. It is not passed to bindCells.
    */
   public final StateCell cellN;
   /**
    * Its value is cast to Number for putTime, and the cell is also passed to bindCells between
    * cellYUpper and cellZUpper.
    */
   public final StateCell timeCell;
   /**
    * Given only to createPlayer, as its third argument, and left out of bindCells.
    */
   public final StateCell cellP;
   /**
    * From this field down, each cell is used only as a bindCells argument. The call lists them in
    * declaration order, with timeCell and stepCell slotted in among them.
    */
   public final StateCell cellQ;
   public final StateCell cellR;
   public final StateCell cellS;
   public final StateCell cellT;
   public final StateCell cellU;
   public final StateCell cellV;
   public final StateCell cellW;
   public final StateCell cellX;
   public final StateCell cellY;
   public final StateCell cellZ;
   public final StateCell cellA;
   public final StateCell cellB;
   public final StateCell cellC;
   public final StateCell cellD;
   public final StateCell cellE;
   public final StateCell cellF;
   public final StateCell cellG;
   public final StateCell cellH;
   public final StateCell cellI;
   public final StateCell cellJ;
   public final StateCell cellK;
   public final StateCell cellLUpper;
   public final StateCell cellM;
   public final StateCell cellNUpper;
   public final StateCell cellOUpper;
   public final StateCell cellPUpper;
   public final StateCell cellQUpper;
   public final StateCell cellRUpper;
   public final StateCell cellSUpper;
   public final StateCell cellTUpper;
   public final StateCell cellUUpper;
   public final StateCell cellVUpper;
   public final StateCell cellWUpper;
   public final StateCell cellXUpper;
   public final StateCell cellYUpper;
   public final StateCell cellZUpper;
   public final StateCell cellA0;
   public final StateCell cellB0;
   public final StateCell cellC0;
   public final StateCell cellD0;
   public final StateCell cellE0;
   public final StateCell cellF0;
   public final StateCell cellG0;
   public final StateCell cellH0;
   public final StateCell cellI0;
   public final StateCell cellJ0;
   public final StateCell cellK0;
   public final StateCell cellL0;

   /**
    * Stores every argument as given, with no null or range check. A stage outside 0 to 28 is
    * accepted here and only later routed to the default branch of invoke. Null cells are not
    * caught at this point and would fail only when a stage method uses them.
    */
   public StepSoundTask(PrefsHolder prefsHolder, Function1 contextHolder, String sourceName, StateCell cellL, StateCell stepCell, StateCell cellN, StateCell timeCell, StateCell cellP, StateCell cellQ, StateCell cellR, StateCell cellS, StateCell cellT, StateCell cellU, StateCell cellV, StateCell cellW, StateCell cellX, StateCell cellY, StateCell cellZ, StateCell cellA, StateCell cellB, StateCell cellC, StateCell cellD, StateCell cellE, StateCell cellF, StateCell cellG, StateCell cellH, StateCell cellI, StateCell cellJ, StateCell cellK, StateCell cellLUpper, StateCell cellM, StateCell cellNUpper, StateCell cellOUpper, StateCell cellPUpper, StateCell cellQUpper, StateCell cellRUpper, StateCell cellSUpper, StateCell cellTUpper, StateCell cellUUpper, StateCell cellVUpper, StateCell cellWUpper, StateCell cellXUpper, StateCell cellYUpper, StateCell cellZUpper, StateCell cellA0, StateCell cellB0, StateCell cellC0, StateCell cellD0, StateCell cellE0, StateCell cellF0, StateCell cellG0, StateCell cellH0, StateCell cellI0, StateCell cellJ0, StateCell cellK0, StateCell cellL0, int stage) {
      // Stage is assigned first although it is the last parameter. No assignment reads another
      // field, so this order does not change any stored value.
      this.stage = stage;
      this.prefsHolder = prefsHolder;
      this.contextHolder = contextHolder;
      this.sourceName = sourceName;
      this.cellL = cellL;
      this.stepCell = stepCell;
      this.cellN = cellN;
      this.timeCell = timeCell;
      this.cellP = cellP;
      this.cellQ = cellQ;
      this.cellR = cellR;
      this.cellS = cellS;
      this.cellT = cellT;
      this.cellU = cellU;
      this.cellV = cellV;
      this.cellW = cellW;
      this.cellX = cellX;
      this.cellY = cellY;
      this.cellZ = cellZ;
      this.cellA = cellA;
      this.cellB = cellB;
      this.cellC = cellC;
      this.cellD = cellD;
      this.cellE = cellE;
      this.cellF = cellF;
      this.cellG = cellG;
      this.cellH = cellH;
      this.cellI = cellI;
      this.cellJ = cellJ;
      this.cellK = cellK;
      this.cellLUpper = cellLUpper;
      this.cellM = cellM;
      this.cellNUpper = cellNUpper;
      this.cellOUpper = cellOUpper;
      this.cellPUpper = cellPUpper;
      this.cellQUpper = cellQUpper;
      this.cellRUpper = cellRUpper;
      this.cellSUpper = cellSUpper;
      this.cellTUpper = cellTUpper;
      this.cellUUpper = cellUUpper;
      this.cellVUpper = cellVUpper;
      this.cellWUpper = cellWUpper;
      this.cellXUpper = cellXUpper;
      this.cellYUpper = cellYUpper;
      this.cellZUpper = cellZUpper;
      this.cellA0 = cellA0;
      this.cellB0 = cellB0;
      this.cellC0 = cellC0;
      this.cellD0 = cellD0;
      this.cellE0 = cellE0;
      this.cellF0 = cellF0;
      this.cellG0 = cellG0;
      this.cellH0 = cellH0;
      this.cellI0 = cellI0;
      this.cellJ0 = cellJ0;
      this.cellK0 = cellK0;
      this.cellL0 = cellL0;
   }

   // Each stage selects the step number that is stored, timed and played.
   @Override
   public final Object invoke() {
      // Each branch below assigns this exactly once before the single return.
      Object result;
      // Stage maps to steps through a fixed, non-sequential table. The case comments below trace
      // it.
      switch (this.stage) {
         // Stages 0 through 3 lead to steps 34, 35, 36 and 37.
         case 0:
            result = this.playStage34();
            break;
         case 1:
            result = this.playStage35();
            break;
         case 2:
            result = this.playStage36();
            break;
         case 3:
            result = this.playStage37();
            break;
         // Stage 4 is the one case where stage and step are equal.
         case 4:
            result = this.playStage4();
            break;
         // Stages 5 and 6 give steps 38 and 39.
         case 5:
            result = this.playStage38();
            break;
         case 6:
            result = this.playStage39();
            break;
         // Stage 7 gives step 41. Step 40 has no case in this switch.
         case 7:
            result = this.playStage41();
            break;
         // Stages 8 to 13 continue with steps 42 to 47, so in this range the step is the stage
         // plus 34.
         case 8:
            result = this.playStage42();
            break;
         case 9:
            result = this.playStage43();
            break;
         case 10:
            result = this.playStage44();
            break;
         case 11:
            result = this.playStage45();
            break;
         case 12:
            result = this.playStage46();
            break;
         case 13:
            result = this.playStage47();
            break;
         // Stage 14 drops back to step 5.
         case 14:
            result = this.playStage5();
            break;
         // Stages 15 to 17 finish the high run with steps 48, 49 and 50.
         case 15:
            result = this.playStage48();
            break;
         case 16:
            result = this.playStage49();
            break;
         case 17:
            result = this.playStage50();
            break;
         // Stages 18 and 19 give steps 6 and 7.
         case 18:
            result = this.playStage6();
            break;
         case 19:
            result = this.playStage7();
            break;
         // Stage 20 gives step 1, the lowest step any case reaches. Steps 2 and 3 have no case.
         case 20:
            result = this.playStage1();
            break;
         // Stages 21 to 28 give steps 8 to 15 in order, so in this range the step is the stage
         // minus 13; for example, stage 24 gives 11.
         case 21:
            result = this.playStage8();
            break;
         case 22:
            result = this.playStage9();
            break;
         case 23:
            result = this.playStage10();
            break;
         case 24:
            result = this.playStage11();
            break;
         case 25:
            result = this.playStage12();
            break;
         case 26:
            result = this.playStage13();
            break;
         case 27:
            result = this.playStage14();
            break;
         case 28:
            result = this.playStage15();
            break;
         // Any other stage, including negatives and anything from 29 up, lands here, so stage 29
         // and stage -1 both play step 16.
         default:
            result = this.playStage16();
      }

      // Every stage method returns Unit.INSTANCE, so execute never returns null.
      return result;
   }

   /**
    * Reached from invoke when stage is 17. Runs record, time, play and bind for step 50. The
    * player comes from createPlayer with contextHolder, sourceName twice, cellP and cellL, and
    * start() is called on it at once; a null return would throw NullPointerException there. Any
    * exception from a helper stops the sequence before bindCells runs.
    */
   private final Object playStage50() {
      // The step is written before anything else because the next steps read it back from stepCell
      // rather than using the literal 50.
      this.stepCell.setValue(50);
      // The preferences are fetched fresh on each run, so a new SharedPreferences placed in the
      // cell is used next time. A null value passes the cast below, but then edit() throws
      // NullPointerException; a value of any other type throws ClassCastException.
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      // One editor is opened per run, and the same object goes to encodeStep and putTime, so their
      // writes and the s_g_n string share this one pending edit.
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // Java evaluates encodeStep before putString executes, so the helper sees the editor, key
      // s_g_i and cellN before s_g_n is set. Its result must be a String or null, or the cast
      // throws ClassCastException.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // The constant is the step times 10^12, so 50 gives 50,000,000,000,000. That is far above
      // the int range, which is why the literal carries the L suffix.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 50000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // Argument positions carry meaning here: timeCell sits after cellYUpper and stepCell after
      // cellD0. Reordering the fields must not reorder this call. Only cellL, cellN and cellP of
      // the stored cells are absent.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      // Unit.INSTANCE is the Kotlin no-value result that Function0 callers expect.
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 16. Runs the same steps as the step 50 method, with 49 as the step and
    * 49,000,000,000,000 as the putTime constant.
    */
   private final Object playStage49() {
      this.stepCell.setValue(49);
      // A non-SharedPreferences value in prefsHolder.prefs fails the cast on the next line before
      // any step data is written.
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // The Number cast lets timeCell hold any boxed numeric type, such as Long or Integer. A
      // non-numeric value throws ClassCastException here, after s_g_n has already been put into
      // the editor.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 49000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 15. Stores and plays step 48; the putTime constant is 48 × 10^12 =
    * 48,000,000,000,000.
    */
   private final Object playStage48() {
      this.stepCell.setValue(48);
      // Read before the editor is opened, so the editor always belongs to the preferences current
      // at this moment.
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 48000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // Called only after start() has returned, so the sound is already started when the cells are
      // handed on.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 13. Handles step 47 with the constant 47,000,000,000,000.
    */
   private final Object playStage47() {
      // Any earlier step in stepCell is overwritten. The next line does not depend on it, but
      // encodeStep reads the new value two lines down.
      this.stepCell.setValue(47);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // The value handed to encodeStep is the boxed content of stepCell cast to Number, not an int
      // literal.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 47000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 12. Handles step 46 with the constant 46,000,000,000,000.
    */
   private final Object playStage46() {
      this.stepCell.setValue(46);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // Arguments are the time value, the constant, the shared editor and the key t_p, in that
      // order.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 46000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 11. Handles step 45 with the constant 45,000,000,000,000.
    */
   private final Object playStage45() {
      this.stepCell.setValue(45);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // The key s_g_n receives whatever string encodeStep returns for step 45. Key s_g_i travels
      // only into the helper.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 45000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 10. Handles step 44 with the constant 44,000,000,000,000.
    */
   private final Object playStage44() {
      this.stepCell.setValue(44);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 44000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // bindCells runs last, so it sees stepCell already holding 44.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 9. Handles step 43 with the constant 43,000,000,000,000.
    */
   private final Object playStage43() {
      this.stepCell.setValue(43);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      // The editor is a local variable, so concurrent runs each get their own edit object, even
      // though they share the cells.
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 43000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 8. Handles step 42 with the constant 42,000,000,000,000.
    */
   private final Object playStage42() {
      this.stepCell.setValue(42);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // 42 × 1,000,000,000,000 = 42,000,000,000,000, the same scale used by every stage method.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 42000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 7. Handles step 41 with the constant 41,000,000,000,000, the step that
    * follows 39 in this class.
    */
   private final Object playStage41() {
      this.stepCell.setValue(41);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // If encodeStep throws, putString is never called and nothing later in this method runs.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 41000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 6. Handles step 39 with the constant 39,000,000,000,000.
    */
   private final Object playStage39() {
      this.stepCell.setValue(39);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // A null timeCell value passes the Number cast, and it is then up to putTime to handle it.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 39000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 5. Handles step 38 with the constant 38,000,000,000,000.
    */
   private final Object playStage38() {
      // Written as an int literal and boxed by the cell's setter, so later reads get an Integer
      // that the Number cast accepts.
      this.stepCell.setValue(38);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 38000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 3. Handles step 37 with the constant 37,000,000,000,000.
    */
   private final Object playStage37() {
      this.stepCell.setValue(37);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 37000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // Only prefsHolder is passed here as a non-cell argument; contextHolder and sourceName go
      // solely to createPlayer.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 2. Handles step 36 with the constant 36,000,000,000,000.
    */
   private final Object playStage36() {
      this.stepCell.setValue(36);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      // Each call to edit() opens a fresh editor, so nothing from a previous run's editor carries
      // over through this local.
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 36000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 1. Handles step 35 with the constant 35,000,000,000,000.
    */
   private final Object playStage35() {
      this.stepCell.setValue(35);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // The helper's return is cast to String. A different type from the helper fails here rather
      // than inside putString.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 35000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 0, the first case of the switch. Handles step 34 with the constant
    * 34,000,000,000,000.
    */
   private final Object playStage34() {
      this.stepCell.setValue(34);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // Changing the scale here without changing it in the other stage methods would give one step
      // a different magnitude from the rest.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 34000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 4, the only stage that plays its own number. Handles step 4 with the
    * constant 4,000,000,000,000.
    */
   private final Object playStage4() {
      this.stepCell.setValue(4);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // 4 × 10^12 is still well beyond the int maximum of 2,147,483,647, so even the smaller steps
      // need a long literal.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 4000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 14. Handles step 5 with the constant 5,000,000,000,000.
    */
   private final Object playStage5() {
      // Stage 14 and step 5 differ, so the stage cannot be recovered from the stored step without
      // the switch table.
      this.stepCell.setValue(5);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 5000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 18. Handles step 6 with the constant 6,000,000,000,000.
    */
   private final Object playStage6() {
      this.stepCell.setValue(6);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 6000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // Argument order matches the field declarations except for the two inserted cells, timeCell
      // and stepCell.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 19. Handles step 7 with the constant 7,000,000,000,000.
    */
   private final Object playStage7() {
      this.stepCell.setValue(7);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // Because of Java's argument order, encodeStep runs before putString and may itself put
      // values into the editor first.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 7000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 20. Handles step 1, the smallest step, with the constant
    * 1,000,000,000,000.
    */
   private final Object playStage1() {
      this.stepCell.setValue(1);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // With step 1 the constant is exactly 10^12, which makes the scale factor plain: every other
      // constant is this one times its step.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 1000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 21, the first of the run where the step equals the stage minus 13.
    * Handles step 8 with the constant 8,000,000,000,000.
    */
   private final Object playStage8() {
      this.stepCell.setValue(8);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // The time value is read from timeCell at call time, so a value changed by another holder
      // before this line is the one used.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 8000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 22. Handles step 9 with the constant 9,000,000,000,000.
    */
   private final Object playStage9() {
      this.stepCell.setValue(9);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 9000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // If bindCells throws, the exception reaches the caller of invoke, after the sound has
      // already started.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 23. Handles step 10 with the constant 10,000,000,000,000.
    */
   private final Object playStage10() {
      this.stepCell.setValue(10);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // From step 10 upward the constant has fourteen digits; steps 1 to 9 give thirteen.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 10000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 24. Handles step 11 with the constant 11,000,000,000,000.
    */
   private final Object playStage11() {
      this.stepCell.setValue(11);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // The key s_g_n is written once per run, so each run replaces the s_g_n entry in this editor
      // with the newest encoded step.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 11000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 25. Handles step 12 with the constant 12,000,000,000,000.
    */
   private final Object playStage12() {
      this.stepCell.setValue(12);
      // Two casts apply: prefs is first treated as a StateCell, then its value as
      // SharedPreferences. Either cast can throw ClassCastException.
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 12000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 26. Handles step 13 with the constant 13,000,000,000,000.
    */
   private final Object playStage13() {
      this.stepCell.setValue(13);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 13000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // stepCell here holds 13, the value set at the top of this method, unless another holder
      // changed it during the helper calls.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 27. Handles step 14 with the constant 14,000,000,000,000.
    */
   private final Object playStage14() {
      this.stepCell.setValue(14);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      // The step scale depends only on the step, not on the stage: stage 27 with step 14 gives 14
      // × 10^12.
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 14000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached when stage is 28, the last numbered case. Handles step 15 with the constant
    * 15,000,000,000,000.
    */
   private final Object playStage15() {
      this.stepCell.setValue(15);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      // Key s_g_i is not written by this line itself; it is only handed to encodeStep along with
      // cellN.
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 15000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      return Unit.INSTANCE;
   }

   /**
    * Reached for every stage the switch does not list: negatives and anything from 29 up. Handles
    * step 16 with the constant 16,000,000,000,000.
    */
   private final Object playStage16() {
      // As the fallback branch, this is the step any unexpected stage value ends up storing and
      // playing.
      this.stepCell.setValue(16);
      Object prefs = ((StateCell)this.prefsHolder.prefs).getValue();
      SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
      editor.putString("s_g_n", (String) PreferenceWriter.encodeStep((Number)this.stepCell.getValue(), editor, "s_g_i", this.cellN));
      PreferenceWriter.putTime((Number)this.timeCell.getValue(), 16000000000000L, editor, "t_p");
      ((MediaPlayer)PreferenceWriter.createPlayer(this.contextHolder, this.sourceName, this.cellP, this.sourceName, this.cellL)).start();
      // Every branch of invoke ends with this same bindCells call, so the cells are handed on
      // whatever step was chosen.
      CellBinder.bindCells(this.prefsHolder, this.cellQ, this.cellR, this.cellS, this.cellT, this.cellU, this.cellV, this.cellW, this.cellX, this.cellY, this.cellZ, this.cellA, this.cellB, this.cellC, this.cellD, this.cellE, this.cellF, this.cellG, this.cellH, this.cellI, this.cellJ, this.cellK, this.cellLUpper, this.cellM, this.cellNUpper, this.cellOUpper, this.cellPUpper, this.cellQUpper, this.cellRUpper, this.cellSUpper, this.cellTUpper, this.cellUUpper, this.cellVUpper, this.cellWUpper, this.cellXUpper, this.cellYUpper, this.timeCell, this.cellZUpper, this.cellA0, this.cellB0, this.cellC0, this.cellD0, this.stepCell, this.cellE0, this.cellF0, this.cellG0, this.cellH0, this.cellI0, this.cellJ0, this.cellK0, this.cellL0);
      // The Unit result is the same object for every stage, so a caller cannot tell from the
      // return value which step ran.
      return Unit.INSTANCE;
   }
}
