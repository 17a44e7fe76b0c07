/*
 * Repeats a timed round for as long as the status flag holds true, linked to other code only
 * through shared MutableState holders. Each round clears three boolean flags, draws three numbers,
 * starts one media player, sends a three-line message through the label callback and suspends for
 * three minutes. The shown code never sets those three flags to true, so a round reaches its
 * success branch only if other code sets all three during the wait. Otherwise another flag is
 * raised and a new round begins. The success branch plays a second sound, writes counters through
 * a SharedPreferences editor, clears the loop flag and hands many states to CellBinder.bind.
 */
package unnamed

import android.content.SharedPreferences
import android.media.MediaPlayer
import kotlinx.coroutines.delay

/**
 * Every dependency arrives as a constructor argument, most as MutableState holders, so an instance
 * keeps no state of its own beyond these references.
 */
internal class CountdownSoundCoroutine(
    private val activityRef: MutableState<MediaPlayer>,
    private val labelRef: (Any?) -> Any?,
    private val labelSeed1: String,
    private val labelSeed2: String,
    private val labelSeed3: String,
    private val gameOverSoundRef: MutableState<MediaPlayer>,
    private val resumeSoundRef: MutableState<MediaPlayer>,
    private val preferencesRef: PrefsHolder,
    private val restorePauseStateFlag: String,
    private val statusTextRef: MutableState<Boolean>,
    private val v2ImageCounterRef: MutableState<Boolean>,
    private val v2VisibleRef: MutableState<Boolean>,
    private val v2FormErrorRef: MutableState<Boolean>,
    private val v2ZipFileRef: MutableState<Int>,
    private val v2SubmitErrorRef: MutableState<Int>,
    private val v2SubmitLoadingRef: MutableState<Int>,
    private val sampleText1Ref: MutableState<Boolean>,
    private val sampleText2Ref: MutableState<Boolean>,
    private val sampleText3Ref: MutableState<Boolean>,
    private val containerWidthDpRef: MutableState<Boolean>,
    private val isBackgroundAudioPlayingRef: MutableState<Long>,
    private val isAudioLoopingRef: MutableState<Long>,
    private val highestScoreRef: MutableState<Long>,
    private val totalGamesPlayedRef: MutableState<Long>,
    private val totalPlayTimeRef: MutableState<Long>,
    private val sessionCountRef: MutableState<Long>,
    private val audioPlayCountRef: MutableState<Long>,
    private val timedPlayCountRef: MutableState<Long>,
    private val drawPlayCountRef: MutableState<String>,
    private val fileLoadCountRef: MutableState<Int>,
    private val currentAudioSessionIdRef: MutableState<Any?>,
    private val resetTriggerRef: MutableState<Any?>,
    private val recoveredStatusRef: MutableState<Any?>,
    private val recoveredVisibleRef: MutableState<Any?>,
    private val recoveredImageCounterRef: MutableState<Any?>,
    private val recoveredV2VisibleRef: MutableState<Any?>,
    private val recoveredV2ZipFileRef: MutableState<Any?>,
    private val recoveredV2CharCountRef: MutableState<Any?>,
    private val recoveredV1AnswerRef: MutableState<Any?>,
    private val recoveredV1AppVersionRef: MutableState<Any?>,
    private val recoveredV1DeviceIdRef: MutableState<Any?>,
    private val recoveredV1TimestampRef: MutableState<Any?>,
    private val recoveredV2AnswersRef: MutableState<Any?>,
    private val recoveredV2AppVersionRef: MutableState<Any?>,
    private val recoveredV2DeviceIdRef: MutableState<Any?>,
    private val recoveredV2TimestampRef: MutableState<Any?>,
    private val recoveredTotalGamesRef: MutableState<Any?>,
    private val recoveredTotalPlayTimeRef: MutableState<Any?>,
    private val recoveredTrackIndicesRef: MutableState<Any?>,
    private val recoveredTotalSessionsRef: MutableState<Any?>,
    private val recoveredTotalAudioPlaysRef: MutableState<Any?>,
    private val recoveredTotalTimedPlaysRef: MutableState<Any?>,
    private val recoveredTotalDrawPlaysRef: MutableState<Any?>,
    private val recoveredTotalDrawLoadsRef: MutableState<Any?>,
    private val recoveredCurrentAudioSessionIdRef: MutableState<Any?>,
    private val recoveredLastTrackIndexRef: MutableState<Any?>,
    private val recoveredLastTotalPlayTimeRef: MutableState<Any?>,
    private val recoveredLastImageCounterRef: MutableState<Any?>,
    private val recoveredCurrentV2ImageCounterRef: MutableState<Any?>,
    private val recoveredV2FormErrorRef: MutableState<Any?>,
    private val recoveredV2ImageUrisRef: MutableState<Any?>,
    private val recoveredV2SubmitErrorRef: MutableState<Any?>,
    private val recoveredV2SubmitLoadingRef: MutableState<Any?>,
    private val resetTargetOneRef: MutableState<Any?>,
    private val resetTargetTwoRef: MutableState<Any?>,
    private val resetTargetThreeRef: MutableState<Any?>,
    private val resetTargetFourRef: MutableState<Any?>,
    private val resetTargetFiveRef: MutableState<Any?>,
    private val resetTargetSixRef: MutableState<Any?>,
    private val resetTargetSevenRef: MutableState<Any?>,
    private val resetTargetEightRef: MutableState<Any?>,
    private val resetTargetNineRef: MutableState<Any?>,
) {
    // Suspends at each three-minute delay, so cancelling the calling coroutine there ends the loop
    // without running the success branch.
    suspend fun run() {
        // The flag is read only at the top of each round, so clearing it elsewhere during the wait
        // does not cut the current round short.
        while (statusTextRef.value) {
            // The three flags are reset at the start of every round, so a success needs all three
            // to be set again within this round's wait.
            v2ImageCounterRef.value = false
            v2VisibleRef.value = false
            v2FormErrorRef.value = false
            // The range is inclusive, so each drawn value lies between 1 and 100.
            val randomFirst = (1..100).random()
            v2ZipFileRef.value = randomFirst
            val randomSecond = (1..100).random()
            v2SubmitErrorRef.value = randomSecond
            val randomThird = (1..100).random()
            v2SubmitLoadingRef.value = randomThird
            activityRef.value.start()
            // Reads the numbers back from the states just written, so the message shows what those
            // states hold.
            val value1 = v2ZipFileRef.value
            val value2 = v2SubmitErrorRef.value
            val value3 = v2SubmitLoadingRef.value
            // With seeds A, B and C and numbers 7, 42 and 99, the message is "A 7.\nB 42.\nC
            // 99.\n", one line per seed.
            labelRef.invoke(labelSeed1 + " " + value1 + ".\n" + labelSeed2 + " " + value2 + ".\n" + labelSeed3 + " " + value3 + ".\n")
            CellBinder.updateFlag(sampleText1Ref, true)
            CellBinder.updateFlag(sampleText2Ref, true)
            // three minutes
            delay(180000L)
            // Reached after the 180000 ms wait. If any of the three flags is still false, the
            // round counts as missed, a separate flag is raised and the loop restarts from its
            // top, provided the status flag is still true.
            if (!v2ImageCounterRef.value || !v2VisibleRef.value || !v2FormErrorRef.value) {
                sampleText3Ref.value = true
                continue
            }
            if (v2ImageCounterRef.value && v2VisibleRef.value && v2FormErrorRef.value) {
                // The looping sound is stopped only when CellBinder.readFlag reports this flag
                // set, and looping is turned off before the pause.
                if (CellBinder.readFlag(containerWidthDpRef)) {
                    gameOverSoundRef.value.isLooping = false
                    gameOverSoundRef.value.pause()
                }
                // This player is started in every successful round, whatever the flag above held.
                resumeSoundRef.value.start()
                v2ImageCounterRef.value = false
                v2VisibleRef.value = false
                v2FormErrorRef.value = false
                // Clearing the status flag makes the while condition fail at its next check,
                // ending the loop after this round unless something sets it back first.
                statusTextRef.value = false
                CellBinder.updateFlag(sampleText1Ref, false)
                CellBinder.updateFlag(sampleText2Ref, false)
                // The holder is cast to MutableState and its value to SharedPreferences, and
                // either cast throws ClassCastException if the held object has another type.
                val editor = ((preferencesRef.prefs as MutableState<*>).value as SharedPreferences).edit()
                val scoreValue = isBackgroundAudioPlayingRef.value
                // Stores the sum of CellBinder.longOf(isAudioLoopingRef) and the current
                // isBackgroundAudioPlayingRef value; if these are 5 and 3, the key receives 8.
                editor.putLong("g_c", CellBinder.longOf(isAudioLoopingRef) + scoreValue)
                val totalGames = highestScoreRef.value
                // These calls read isAudioLoopingRef before it is reset to 0 further down, and
                // moving that reset above them would pass 0 instead.
                PreferenceWriter.putLongSum(isAudioLoopingRef.value, totalGames, editor, "s_c")
                val sessionCount = totalGamesPlayedRef.value
                PreferenceWriter.putLongSum(isAudioLoopingRef.value, sessionCount, editor, "t_p")
                val audioPlays = totalPlayTimeRef.value
                PreferenceWriter.putLongSum(isAudioLoopingRef.value, audioPlays, editor, "g_s_p")
                // The last three calls pass a fixed 1L with their counters, and the final one uses
                // putLongTotal rather than putLongSum.
                PreferenceWriter.putLongSum(sessionCountRef.value, 1L, editor, "t_g_p")
                PreferenceWriter.putLongSum(audioPlayCountRef.value, 1L, editor, "p_w")
                PreferenceWriter.putLongTotal(timedPlayCountRef.value, 1L, editor, "f_l")
                // The same restore value goes through the label callback and into
                // drawPlayCountRef, so both hold it after the round.
                labelRef.invoke(restorePauseStateFlag)
                drawPlayCountRef.value = restorePauseStateFlag
                isAudioLoopingRef.value = 0L
                fileLoadCountRef.value = 0
                // Most of these parameters share the type MutableState<Any?>, so the compiler
                // cannot catch two swapped arguments; the order must match CellBinder.bind's
                // parameter list exactly.
                CellBinder.bind(
                    preferencesRef, currentAudioSessionIdRef, resetTriggerRef, recoveredStatusRef, totalPlayTimeRef,
                    recoveredVisibleRef, recoveredImageCounterRef, recoveredV2VisibleRef, recoveredV2ZipFileRef,
                    recoveredV2CharCountRef, recoveredV1AnswerRef, recoveredV1AppVersionRef, recoveredV1DeviceIdRef,
                    recoveredV1TimestampRef, recoveredV2AnswersRef, recoveredV2AppVersionRef, recoveredV2DeviceIdRef,
                    recoveredV2TimestampRef, recoveredTotalGamesRef, recoveredTotalPlayTimeRef, recoveredTrackIndicesRef,
                    recoveredTotalSessionsRef, recoveredTotalAudioPlaysRef, recoveredTotalTimedPlaysRef,
                    recoveredTotalDrawPlaysRef, recoveredTotalDrawLoadsRef, recoveredCurrentAudioSessionIdRef,
                    recoveredLastTrackIndexRef, recoveredLastTotalPlayTimeRef, recoveredLastImageCounterRef,
                    recoveredCurrentV2ImageCounterRef, recoveredV2FormErrorRef, recoveredV2ImageUrisRef,
                    recoveredV2SubmitErrorRef, recoveredV2SubmitLoadingRef, resetTargetOneRef, totalGamesPlayedRef,
                    timedPlayCountRef, audioPlayCountRef, sessionCountRef, isBackgroundAudioPlayingRef, highestScoreRef,
                    resetTargetTwoRef, resetTargetThreeRef, resetTargetFourRef, resetTargetFiveRef, resetTargetSixRef,
                    containerWidthDpRef, resetTargetSevenRef, resetTargetEightRef, resetTargetNineRef
                )
            }
        }
    }
}
