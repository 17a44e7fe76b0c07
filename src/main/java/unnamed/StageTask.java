/*
 * Carries out one numbered action on a group of shared mutable holders each time invoke() runs,
 * with the action picked by the stage value fixed at construction. Stages 0 through 18 assign
 * timeTicks a fixed number, write values derived from it and from gCounter into a
 * SharedPreferences editor, and start the MediaPlayer that PrefEdits.submitAndRead returns. Stages
 * 19 through 28, and any other value, start the player first, subtract a tier-sized cost from the
 * tick count, rescale the counters, run controller and store mediaKey in one holder. Every path
 * ends by handing prefsHolder and the holders to CellBinder.syncState, and each path uses its own
 * argument order.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several actions on the shared state holders, selected by {@code stage}.
 */
public final class StageTask implements Function0 {

	/**
	 * Selects the branch in invoke(). Values 0 to 28 have their own cases, and every other value,
	 * negatives included, falls to the default tier-9600 action. Because the field is final, one
	 * instance always performs the same action.
	 */
	public final int stage;

	/**
	 * The selection stages overwrite timeTicks with a fixed number, and the spend stages read it
	 * as a Number and then as a long. speedFactor supplies the multiplier for every cost: it is
	 * read through CellBinder.longOf and also passed as a Number to PrefEdits.
	 */
	public final Lazy timeTicks, speedFactor;
	/**
	 * The spend paths read these as Number and feed them to PrefEdits.combine or putCombinedLong.
	 * sCounter is assigned mediaKey in stages 20 and 21, and rCounter in stages 22 and 23.
	 */
	public final Lazy sCounter, gCounter, rCounter;
	/**
	 * Receives mediaKey after controller runs in stage 19, stages 24 to 28 and the default path.
	 * In every other path it is only forwarded to syncState.
	 */
	public final Lazy keyHolder;

	/**
	 * Every spend path invokes it with mediaKey after all editor writes and before the holder that
	 * records mediaKey is updated. The selection paths hand it to PrefEdits.submitAndRead instead.
	 */
	public final Function1 controller;
	/**
	 * One string serves both as the argument to controller and as the value stored into keyHolder,
	 * sCounter or rCounter, depending on the path. The selection paths pass it twice to
	 * submitAndRead.
	 */
	public final String mediaKey;

	/**
	 * Its value is cast to MediaPlayer before start(). A holder yielding another type fails with
	 * ClassCastException, and start() on a player that is not in a startable state throws
	 * IllegalStateException.
	 */
	public final Lazy playerHolder;
	/**
	 * Its prefs field is cast to Lazy, and that Lazy's value must be a SharedPreferences. Every
	 * path opens a fresh editor from it and also passes the holder itself first to syncState.
	 */
	public final PrefsHolder prefsHolder;

	/**
	 * None of these is read or written directly here; they exist only to be forwarded to
	 * CellBinder.syncState. Their position in each call matters because syncState receives them by
	 * position.
	 */
	public final Lazy
			slotS, slotT,
			slotU, slotV, slotW,
			slotX, slotY, slotZ,
			slotA, slotB, slotC,
			slotD, slotE, slotF,
			slotG, slotH, slotI,
			slotJ, slotK, slotL,
			slotM, slotN, slotO,
			slotP, slotQ, slotR,
			slotSS, slotTT,
			slotUU, slotVV, slotWW,
			slotXX, slotYY, slotZZ,
			slotA0, slotB0, slotC0,
			slotD0, slotE0, slotF0,
			slotG0, slotH0, slotI0,
			slotJ0, slotK0, slotL0;

	/**
	 * Stores every argument unchanged and validates none of them, so a null holder surfaces only
	 * when invoke() dereferences it. In this overload the leading parameters are playerHolder,
	 * then prefsHolder, controller and mediaKey.
	 */
	public StageTask(Lazy playerHolder, PrefsHolder prefsHolder, Function1 controller, String mediaKey,
			Lazy timeTicks, Lazy speedFactor, Lazy gCounter, Lazy sCounter, Lazy rCounter, Lazy keyHolder,
			Lazy slotS, Lazy slotT, Lazy slotU, Lazy slotV, Lazy slotW, Lazy slotX, Lazy slotY, Lazy slotZ,
			Lazy slotA, Lazy slotB, Lazy slotC, Lazy slotD, Lazy slotE, Lazy slotF, Lazy slotG, Lazy slotH,
			Lazy slotI, Lazy slotJ, Lazy slotK, Lazy slotL, Lazy slotM, Lazy slotN, Lazy slotO, Lazy slotP,
			Lazy slotQ, Lazy slotR, Lazy slotSS, Lazy slotTT, Lazy slotUU, Lazy slotVV, Lazy slotWW, Lazy slotXX,
			Lazy slotYY, Lazy slotZZ, Lazy slotA0, Lazy slotB0, Lazy slotC0, Lazy slotD0, Lazy slotE0, Lazy slotF0,
			Lazy slotG0, Lazy slotH0, Lazy slotI0, Lazy slotJ0, Lazy slotK0, Lazy slotL0, int stage) {
		// Each final field is assigned exactly once. The order of these assignments has no effect
		// because none of them reads another field.
		this.stage = stage;
		this.playerHolder = playerHolder;
		this.prefsHolder = prefsHolder;
		this.controller = controller;
		this.mediaKey = mediaKey;
		this.timeTicks = timeTicks;
		this.speedFactor = speedFactor;
		this.gCounter = gCounter;
		this.sCounter = sCounter;
		this.rCounter = rCounter;
		this.keyHolder = keyHolder;
		// The slots are copied one-to-one by name. Swapping two arguments of the same Lazy type at
		// a call site would still compile but would route holders to the wrong syncState
		// positions.
		this.slotS = slotS;
		this.slotT = slotT;
		this.slotU = slotU;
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
		this.slotSS = slotSS;
		this.slotTT = slotTT;
		this.slotUU = slotUU;
		this.slotVV = slotVV;
		this.slotWW = slotWW;
		this.slotXX = slotXX;
		this.slotYY = slotYY;
		this.slotZZ = slotZZ;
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
	}

	/**
	 * Stage 16 runs the same steps as stages 0 to 15, with tick value 31. It assigns the ticks,
	 * stores the derived preference values, starts the player returned by submitAndRead, then
	 * calls syncState.
	 */
	private Object applySelection31() {
		// The literal is assigned before anything reads timeTicks, so the putNumberAndRead call
		// below receives whatever the holder returns after this assignment.
		timeTicks.setValue(31);
		// A new editor is opened on each call. Its edits stay pending until commit() or apply()
		// runs on this same editor.
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		// putNumberAndRead receives the tick value, the editor, the key s_g_i and speedFactor, and
		// its result is stored under s_g_n. If the result is not a String, the cast throws
		// ClassCastException before putString runs.
		editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
		// The offset is the tick value times 10^12 (31 × 1,000,000,000,000 = 31000000000000). It
		// is passed with gCounter's value and the editor under the key t_p. Each selection stage
		// follows this same pattern with its own value.
		PrefEdits.putOffsetLong((Number) gCounter.getValue(), 31000000000000L, editor, "t_p");
		((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
		// syncState runs last, after the player has started, so it receives the holders as the
		// steps above left them. In the selection paths rCounter and keyHolder follow prefsHolder,
		// gCounter sits between slotYY and slotZZ, and timeTicks sits between slotD0 and slotE0.
		CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ,
				slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO,
				slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, gCounter, slotZZ, slotA0,
				slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 17 uses tick value 32 and offset 32 × 10^12 = 32000000000000 and is otherwise
	 * identical to applySelection31. A change to one of these bodies usually has to be mirrored in
	 * the others and in cases 0 to 15.
	 */
	private Object applySelection32() {
		timeTicks.setValue(32);
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
		PrefEdits.putOffsetLong((Number) gCounter.getValue(), 32000000000000L, editor, "t_p");
		((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
		CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ,
				slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO,
				slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, gCounter, slotZZ, slotA0,
				slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 18 uses tick value 33 and offset 33000000000000, the highest of the selection values.
	 */
	private Object applySelection33() {
		timeTicks.setValue(33);
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
		PrefEdits.putOffsetLong((Number) gCounter.getValue(), 33000000000000L, editor, "t_p");
		((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
		CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ,
				slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO,
				slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, gCounter, slotZZ, slotA0,
				slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 19 starts the player before any edit, unlike the selection paths. It then charges 75
	 * units scaled by speedFactor against timeTicks, rescales gCounter and sCounter with factor 2,
	 * and stores a combined rCounter value under k_m_r_p. Finally it runs controller and records
	 * mediaKey in keyHolder.
	 */
	private Object spendTier75() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		// The value is cast to Number, so a holder containing anything else throws
		// ClassCastException here, after the player has started but before any editor write.
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// The cost is longOf(speedFactor) × 75. With 1000 ticks and longOf returning 4, the stored
		// t_p is 1000 − 300 = 700. Nothing clamps the result, so a cost larger than the ticks
		// stores a negative number, and a huge product wraps around as Java long arithmetic does.
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 75L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		// combine receives the speedFactor value, the constant 2 and the current count. The
		// constant rises with the tier: 2 here, then 8, 16, 32, 64, 128 and 256.
		editor.putLong("g_c", PrefEdits.combine((Number) speedFactor.getValue(), 2L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 2L, sCount));
		long rCount = ((Number) rCounter.getValue()).longValue();
		// Unlike g_c and s_c, this value is written into the editor by PrefEdits itself, under
		// k_m_r_p. Each tier uses a different key for this value.
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), rCount, editor, "k_m_r_p");
		// Because controller runs before keyHolder is assigned, anything it reads from keyHolder
		// during the call still holds the previous value.
		controller.invoke(mediaKey);
		keyHolder.setValue(mediaKey);
		// rCounter sits between slotP and slotQ here, and each higher tier places it one slot
		// later. In this and every other spend path, the holder that has just received mediaKey is
		// the one left out of the syncState call.
		CellBinder.syncState(prefsHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC,
				slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, rCounter,
				slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, slotZZ, timeTicks, slotA0, slotB0,
				slotC0, gCounter, sCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 20 starts the player, charges 5 units scaled by speedFactor, and writes a combined
	 * value under s_c. It then runs controller and assigns mediaKey to sCounter.
	 */
	private Object spendForSCounter() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 5L);
		// This path and spendForGCounter both read gCounter here. They differ only in the key
		// written and in the syncState argument order.
		long count = ((Number) gCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), count, editor, "s_c");
		controller.invoke(mediaKey);
		// Because this assignment comes after controller.invoke, controller runs while sCounter
		// still holds its earlier value.
		sCounter.setValue(mediaKey);
		// Here timeTicks follows slotYY and gCounter sits between slotC0 and slotD0. The selection
		// paths put gCounter after slotYY instead.
		CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ,
				slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO,
				slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, timeTicks, slotZZ, slotA0,
				slotB0, slotC0, gCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 21 charges the same 5 units as stage 20 but writes the combined gCounter value under
	 * g_c. It also assigns mediaKey to sCounter after controller runs.
	 */
	private Object spendForGCounter() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 1000 ticks with longOf returning 4 stores 1000 − 20 = 980 under t_p, the same
		// cost as stage 20.
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 5L);
		long count = ((Number) gCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), count, editor, "g_c");
		controller.invoke(mediaKey);
		sCounter.setValue(mediaKey);
		// Apart from the key, the only difference from stage 20 is that gCounter sits between
		// slotB0 and slotC0 rather than between slotC0 and slotD0.
		CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ,
				slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO,
				slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, timeTicks, slotZZ, slotA0,
				slotB0, gCounter, slotC0, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 22 charges 2 units scaled by speedFactor against the tick count and stores the result
	 * under g_c. It stores gCounter rescaled with factor 2 under s_c and writes a combined
	 * sCounter value under r_s. It then runs controller and assigns mediaKey to rCounter.
	 */
	private Object spendForRs() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 500 ticks with longOf returning 10 stores 500 − 20 = 480 under g_c. This path
		// writes no t_p value.
		editor.putLong("g_c", ticks - CellBinder.longOf(speedFactor) * 2L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 2L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), sCount, editor, "r_s");
		controller.invoke(mediaKey);
		rCounter.setValue(mediaKey);
		// rCounter, the holder assigned here, is absent from this call. sCounter follows slotYY,
		// and timeTicks then gCounter follow slotC0.
		CellBinder.syncState(prefsHolder, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA,
				slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP,
				slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, sCounter, slotZZ, slotA0, slotB0,
				slotC0, timeTicks, gCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 23 follows the steps of stage 22 with multipliers 5 instead of 2 and writes the
	 * combined sCounter value under g_s_p. It also assigns mediaKey to rCounter.
	 */
	private Object spendForGsp() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 500 ticks with longOf returning 10 stores 500 − 50 = 450 under g_c.
		editor.putLong("g_c", ticks - CellBinder.longOf(speedFactor) * 5L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		// The same factor 5 scales gCounter before it is stored under s_c, matching the cost
		// multiplier of this stage.
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 5L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), sCount, editor, "g_s_p");
		controller.invoke(mediaKey);
		rCounter.setValue(mediaKey);
		// sCounter moves to just after slotT, its earliest placement in any call. timeTicks and
		// gCounter keep the stage 22 positions after slotC0.
		CellBinder.syncState(prefsHolder, keyHolder, slotS, slotT, sCounter, slotU, slotV, slotW, slotX, slotY, slotZ,
				slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO,
				slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, slotZZ, slotA0, slotB0,
				slotC0, timeTicks, gCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 24 runs the tier-75 sequence with cost 300, factor 8 and key a_m_r_p.
	 */
	private Object spendTier300() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 10000 ticks with longOf returning 3 stores 10000 − 900 = 9100 under t_p.
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 300L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		editor.putLong("g_c", PrefEdits.combine((Number) speedFactor.getValue(), 8L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 8L, sCount));
		long rCount = ((Number) rCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), rCount, editor, "a_m_r_p");
		controller.invoke(mediaKey);
		keyHolder.setValue(mediaKey);
		// rCounter sits between slotR and slotSS, one place later than in the tier-75 call.
		CellBinder.syncState(prefsHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC,
				slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR,
				rCounter, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, slotZZ, timeTicks, slotA0, slotB0,
				slotC0, gCounter, sCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 25 uses cost 600, factor 16 and key g_m_r_p. From tier 300 upward, each tier doubles
	 * both the cost and the factor of the one before.
	 */
	private Object spendTier600() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 10000 ticks with longOf returning 3 stores 10000 − 1800 = 8200.
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 600L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		editor.putLong("g_c", PrefEdits.combine((Number) speedFactor.getValue(), 16L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 16L, sCount));
		long rCount = ((Number) rCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), rCount, editor, "g_m_r_p");
		controller.invoke(mediaKey);
		keyHolder.setValue(mediaKey);
		// rCounter sits between slotSS and slotTT.
		CellBinder.syncState(prefsHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC,
				slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR,
				slotSS, rCounter, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY, slotZZ, timeTicks, slotA0, slotB0,
				slotC0, gCounter, sCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 26 uses cost 1200, factor 32 and key r_m_r_p.
	 */
	private Object spendTier1200() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 10000 − 3 × 1200 = 6400 is stored under t_p.
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 1200L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		editor.putLong("g_c", PrefEdits.combine((Number) speedFactor.getValue(), 32L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 32L, sCount));
		long rCount = ((Number) rCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), rCount, editor, "r_m_r_p");
		controller.invoke(mediaKey);
		keyHolder.setValue(mediaKey);
		// rCounter sits between slotTT and slotUU.
		CellBinder.syncState(prefsHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC,
				slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR,
				slotSS, slotTT, rCounter, slotUU, slotVV, slotWW, slotXX, slotYY, slotZZ, timeTicks, slotA0, slotB0,
				slotC0, gCounter, sCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 27 uses cost 2400, factor 64 and key l_m_r_p.
	 */
	private Object spendTier2400() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 10000 − 3 × 2400 = 2800 is stored under t_p.
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 2400L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		editor.putLong("g_c", PrefEdits.combine((Number) speedFactor.getValue(), 64L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 64L, sCount));
		long rCount = ((Number) rCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), rCount, editor, "l_m_r_p");
		controller.invoke(mediaKey);
		keyHolder.setValue(mediaKey);
		// rCounter sits between slotUU and slotVV.
		CellBinder.syncState(prefsHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC,
				slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR,
				slotSS, slotTT, slotUU, rCounter, slotVV, slotWW, slotXX, slotYY, slotZZ, timeTicks, slotA0, slotB0,
				slotC0, gCounter, sCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Stage 28 uses cost 4800, factor 128 and key d_m_r_p.
	 */
	private Object spendTier4800() {
		((MediaPlayer) playerHolder.getValue()).start();
		SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
		long ticks = ((Number) timeTicks.getValue()).longValue();
		// Example: 10000 − 3 × 4800 = −4400. The negative result is stored as is, because nothing
		// here checks that the ticks cover the cost.
		editor.putLong("t_p", ticks - CellBinder.longOf(speedFactor) * 4800L);
		long gCount = ((Number) gCounter.getValue()).longValue();
		editor.putLong("g_c", PrefEdits.combine((Number) speedFactor.getValue(), 128L, gCount));
		long sCount = ((Number) sCounter.getValue()).longValue();
		editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 128L, sCount));
		long rCount = ((Number) rCounter.getValue()).longValue();
		PrefEdits.putCombinedLong((Number) speedFactor.getValue(), rCount, editor, "d_m_r_p");
		controller.invoke(mediaKey);
		keyHolder.setValue(mediaKey);
		// rCounter sits between slotVV and slotWW.
		CellBinder.syncState(prefsHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC,
				slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR,
				slotSS, slotTT, slotUU, slotVV, rCounter, slotWW, slotXX, slotYY, slotZZ, timeTicks, slotA0, slotB0,
				slotC0, gCounter, sCounter, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0);
		return Unit.INSTANCE;
	}

	/**
	 * Dispatches on stage. Cases 0 to 15 inline the selection steps, 16 to 28 delegate to the
	 * private methods above, and every other value runs the 9600 tier. An exception from a cast,
	 * the player or a helper propagates after any earlier editor writes, holder assignments or
	 * player start have already happened, since nothing is undone.
	 */
	@Override
	public Object invoke() {
		// The int switch has no range check, so out-of-range stages reach default rather than
		// throwing.
		switch (stage) {
			// Stage 0 sets the ticks to 17 and uses offset 17000000000000. Stage numbers and tick
			// values have no single fixed relation across the cases.
			case 0: {
				timeTicks.setValue(17);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 17000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				// Every branch returns Unit.INSTANCE, so a caller learns of failure only through
				// an exception.
				return Unit.INSTANCE;
			}
			// Stage 1 uses tick value 2 and offset 2000000000000, outside the ascending run that
			// stages 2 to 11 follow.
			case 1: {
				timeTicks.setValue(2);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 2000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stages 2 to 11 use tick values 18 to 27, each the stage number plus 16. Stage 2
			// therefore stores the offset 18 × 10^12.
			case 2: {
				timeTicks.setValue(18);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 18000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 3 uses tick value 19 and offset 19000000000000.
			case 3: {
				timeTicks.setValue(19);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 19000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 4 uses tick value 20 and offset 20000000000000.
			case 4: {
				timeTicks.setValue(20);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 20000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 5 uses tick value 21 and offset 21000000000000.
			case 5: {
				timeTicks.setValue(21);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 21000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 6 uses tick value 22 and offset 22000000000000.
			case 6: {
				timeTicks.setValue(22);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 22000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 7 uses tick value 23 and offset 23000000000000.
			case 7: {
				timeTicks.setValue(23);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 23000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 8 uses tick value 24 and offset 24000000000000.
			case 8: {
				timeTicks.setValue(24);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 24000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 9 uses tick value 25 and offset 25000000000000.
			case 9: {
				timeTicks.setValue(25);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 25000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 10 uses tick value 26 and offset 26000000000000.
			case 10: {
				timeTicks.setValue(26);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 26000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 11 uses tick value 27, the last of the plus-16 run.
			case 11: {
				timeTicks.setValue(27);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 27000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 12 breaks the run with tick value 3 and offset 3000000000000. From stage 13
			// on, the value is the stage number plus 15, and this continues through the helpers
			// (16 gives 31, 18 gives 33).
			case 12: {
				timeTicks.setValue(3);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 3000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 13 uses tick value 28 and offset 28000000000000.
			case 13: {
				timeTicks.setValue(28);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 28000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 14 uses tick value 29 and offset 29000000000000.
			case 14: {
				timeTicks.setValue(29);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 29000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stage 15 uses tick value 30, the last inline selection case.
			case 15: {
				timeTicks.setValue(30);
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				editor.putString("s_g_n", (String) PrefEdits.putNumberAndRead((Number) timeTicks.getValue(), editor, "s_g_i", speedFactor));
				PrefEdits.putOffsetLong((Number) gCounter.getValue(), 30000000000000L, editor, "t_p");
				((MediaPlayer) PrefEdits.submitAndRead(controller, mediaKey, sCounter, mediaKey, playerHolder)).start();
				CellBinder.syncState(prefsHolder, rCounter, keyHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY,
						slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM,
						slotN, slotO, slotP, slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, slotXX, slotYY,
						gCounter, slotZZ, slotA0, slotB0, slotC0, slotD0, timeTicks, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
			// Stages 16 to 18 continue the selection sequence through helpers rather than inline
			// cases and behave the same apart from their values.
			case 16:
				return applySelection31();
			case 17:
				return applySelection32();
			case 18:
				return applySelection33();
			// Stages 19 to 28 are the spend paths. Each helper's Unit.INSTANCE is returned
			// unchanged.
			case 19:
				return spendTier75();
			case 20:
				return spendForSCounter();
			case 21:
				return spendForGCounter();
			case 22:
				return spendForRs();
			case 23:
				return spendForGsp();
			case 24:
				return spendTier300();
			case 25:
				return spendTier600();
			case 26:
				return spendTier1200();
			case 27:
				return spendTier2400();
			case 28:
				return spendTier4800();
			// The default path handles stage 29 and above as well as negatives. It runs the
			// largest tier: cost 9600, factor 256 and key e_m_r_p.
			default: {
				((MediaPlayer) playerHolder.getValue()).start();
				SharedPreferences.Editor editor = ((SharedPreferences) ((Lazy) prefsHolder.prefs).getValue()).edit();
				// Example: 20000 ticks with longOf returning 2 stores 20000 − 19200 = 800 under
				// t_p.
				editor.putLong("t_p", ((Number) timeTicks.getValue()).longValue() - CellBinder.longOf(speedFactor) * 9600L);
				long gCount = ((Number) gCounter.getValue()).longValue();
				editor.putLong("g_c", PrefEdits.combine((Number) speedFactor.getValue(), 256L, gCount));
				long sCount = ((Number) sCounter.getValue()).longValue();
				editor.putLong("s_c", PrefEdits.combine((Number) speedFactor.getValue(), 256L, sCount));
				long rCount = ((Number) rCounter.getValue()).longValue();
				PrefEdits.putCombinedLong((Number) speedFactor.getValue(), rCount, editor, "e_m_r_p");
				// As in the other tiers, controller runs before keyHolder receives mediaKey.
				controller.invoke(mediaKey);
				keyHolder.setValue(mediaKey);
				// rCounter sits between slotWW and slotXX, continuing the one-place shift of the
				// higher tiers. keyHolder is absent from the call.
				CellBinder.syncState(prefsHolder, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB,
						slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP,
						slotQ, slotR, slotSS, slotTT, slotUU, slotVV, slotWW, rCounter, slotXX, slotYY, slotZZ,
						timeTicks, slotA0, slotB0, slotC0, gCounter, sCounter, slotD0, slotE0, slotF0, slotG0, slotH0,
						slotI0, slotJ0, slotK0, slotL0);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Assigns the same fields as the first constructor, but its leading parameters are
	 * prefsHolder, controller, mediaKey and playerHolder. The differing leading types keep the two
	 * overloads apart, while the Lazy parameters that follow are still matched purely by position.
	 */
	public StageTask(PrefsHolder prefsHolder, Function1 controller, String mediaKey, Lazy playerHolder,
			Lazy timeTicks, Lazy speedFactor, Lazy gCounter, Lazy sCounter, Lazy rCounter, Lazy keyHolder,
			Lazy slotS, Lazy slotT, Lazy slotU, Lazy slotV, Lazy slotW, Lazy slotX, Lazy slotY, Lazy slotZ,
			Lazy slotA, Lazy slotB, Lazy slotC, Lazy slotD, Lazy slotE, Lazy slotF, Lazy slotG, Lazy slotH,
			Lazy slotI, Lazy slotJ, Lazy slotK, Lazy slotL, Lazy slotM, Lazy slotN, Lazy slotO, Lazy slotP,
			Lazy slotQ, Lazy slotR, Lazy slotSS, Lazy slotTT, Lazy slotUU, Lazy slotVV, Lazy slotWW, Lazy slotXX,
			Lazy slotYY, Lazy slotZZ, Lazy slotA0, Lazy slotB0, Lazy slotC0, Lazy slotD0, Lazy slotE0, Lazy slotF0,
			Lazy slotG0, Lazy slotH0, Lazy slotI0, Lazy slotJ0, Lazy slotK0, Lazy slotL0, int stage) {
		// Both constructors must assign every final field. A field added to the class but left
		// unassigned in either constructor fails to compile.
		this.stage = stage;
		this.prefsHolder = prefsHolder;
		this.controller = controller;
		this.mediaKey = mediaKey;
		this.playerHolder = playerHolder;
		this.timeTicks = timeTicks;
		this.speedFactor = speedFactor;
		this.gCounter = gCounter;
		this.sCounter = sCounter;
		this.rCounter = rCounter;
		this.keyHolder = keyHolder;
		this.slotS = slotS;
		this.slotT = slotT;
		this.slotU = slotU;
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
		this.slotSS = slotSS;
		this.slotTT = slotTT;
		this.slotUU = slotUU;
		this.slotVV = slotVV;
		this.slotWW = slotWW;
		this.slotXX = slotXX;
		this.slotYY = slotYY;
		this.slotZZ = slotZZ;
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
	}
}
