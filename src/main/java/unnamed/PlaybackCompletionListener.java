/*
 * Reacts to a MediaPlayer finishing, using completionMode to pick one of two paths. Mode 0 and
 * every mode other than 1 rewind and restart the same player, then install a fresh listener that
 * shares all the same value holders: mode 0 installs mode 1, and any other mode installs mode 0.
 * Mode 1 compares two stored positions and starts either the primary or the secondary player. It
 * then records the chosen track, writes counters to SharedPreferences, rerolls the positions and
 * sessionStartTime, passes the holders to CellBinder.bind, and sets completionFlag. All state
 * lives in MutableValue holders passed by reference, so every listener in the chain reads and
 * writes the same values.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 replays the player and arms mode 1. 1 picks the next player and arms nothing. Any other
     * value replays and arms mode 0. For example, mode 2 goes to 0, then to 1, then stops.
     */
    public final int completionMode;
    public final MutableValue primaryPlayer;
    /**
     * Called with the id of whichever track mode 1 starts.
     */
    public final Function1 trackRepository;
    public final String primaryTrackId;
    public final PrefsHolder preferencesHolder;
    public final MutableValue secondaryPlayer;
    public final String secondaryTrackId;
    /**
     * Compared against secondaryPosition as a long in mode 1, then rerolled to a value from 1 to
     * 100.
     */
    public final MutableValue primaryPosition;
    public final MutableValue secondaryPosition;
    public final MutableValue currentTrackId;
    public final MutableValue totalPlayTime;
    /**
     * Paired with four counters in the preference writes of mode 1, then rerolled to a value from
     * 5 to 500000.
     */
    public final MutableValue sessionStartTime;
    public final MutableValue gameCount;
    public final MutableValue sessionCount;
    public final MutableValue gameSessionPlayTime;
    public final MutableValue totalGameplayCount;
    public final MutableValue playerWins;
    public final MutableValue winIdleBonus;
    public final MutableValue idleBonusValue;
    public final MutableValue lossIdleBonus;
    public final MutableValue unlockedItems;
    public final MutableValue bonusItems;
    public final MutableValue scoreMultiplier;
    public final MutableValue hintsUsed;
    public final MutableValue timerSeconds;
    public final MutableValue levelCount;
    public final MutableValue achievementCount;
    public final MutableValue streakCount;
    public final MutableValue bestStreak;
    public final MutableValue dailyBonus;
    public final MutableValue xpTotal;
    public final MutableValue goldTotal;
    public final MutableValue gemTotal;
    public final MutableValue coinTotal;
    public final MutableValue powerUpCount;
    public final MutableValue boosterCount;
    public final MutableValue skinCount;
    public final MutableValue musicVolume;
    public final MutableValue soundVolume;
    public final MutableValue vibrationEnabled;
    public final MutableValue languageIndex;
    public final MutableValue tutorialStep;
    public final MutableValue adCount;
    public final MutableValue rewardCount;
    public final MutableValue shareCount;
    public final MutableValue rateCount;
    public final MutableValue loginCount;
    public final MutableValue inviteCount;
    public final MutableValue purchaseCount;
    public final MutableValue restartCount;
    public final MutableValue pauseCount;
    public final MutableValue resumeCount;
    public final MutableValue undoCount;
    public final MutableValue redoCount;
    public final MutableValue hintBonus;
    public final MutableValue lifeCount;
    public final MutableValue livesLeft;
    public final MutableValue moveCount;
    public final MutableValue stepCount;
    public final MutableValue errorCount;
    public final MutableValue retryCount;
    /**
     * Set to TRUE as the last step of mode 1.
     */
    public final MutableValue completionFlag;

    public PlaybackCompletionListener(MutableValue primaryPlayer, Function1 trackRepository, String primaryTrackId,
            PrefsHolder preferencesHolder, MutableValue secondaryPlayer, String secondaryTrackId,
            MutableValue primaryPosition, MutableValue secondaryPosition, MutableValue currentTrackId,
            MutableValue totalPlayTime, MutableValue sessionStartTime, MutableValue gameCount,
            MutableValue sessionCount, MutableValue gameSessionPlayTime, MutableValue totalGameplayCount,
            MutableValue playerWins, MutableValue winIdleBonus, MutableValue idleBonusValue,
            MutableValue lossIdleBonus, MutableValue unlockedItems, MutableValue bonusItems,
            MutableValue scoreMultiplier, MutableValue hintsUsed, MutableValue timerSeconds, MutableValue levelCount,
            MutableValue achievementCount, MutableValue streakCount, MutableValue bestStreak, MutableValue dailyBonus,
            MutableValue xpTotal, MutableValue goldTotal, MutableValue gemTotal, MutableValue coinTotal,
            MutableValue powerUpCount, MutableValue boosterCount, MutableValue skinCount, MutableValue musicVolume,
            MutableValue soundVolume, MutableValue vibrationEnabled, MutableValue languageIndex,
            MutableValue tutorialStep, MutableValue adCount, MutableValue rewardCount, MutableValue shareCount,
            MutableValue rateCount, MutableValue loginCount, MutableValue inviteCount, MutableValue purchaseCount,
            MutableValue restartCount, MutableValue pauseCount, MutableValue resumeCount, MutableValue undoCount,
            MutableValue redoCount, MutableValue hintBonus, MutableValue lifeCount, MutableValue livesLeft,
            MutableValue moveCount, MutableValue stepCount, MutableValue errorCount, MutableValue retryCount,
            MutableValue completionFlag, int completionMode) {
        // Only references are stored, so the listeners created in onCompletion share these holders
        // instead of copies.
        this.completionMode = completionMode;
        this.primaryPlayer = primaryPlayer;
        this.trackRepository = trackRepository;
        this.primaryTrackId = primaryTrackId;
        this.preferencesHolder = preferencesHolder;
        this.secondaryPlayer = secondaryPlayer;
        this.secondaryTrackId = secondaryTrackId;
        this.primaryPosition = primaryPosition;
        this.secondaryPosition = secondaryPosition;
        this.currentTrackId = currentTrackId;
        this.totalPlayTime = totalPlayTime;
        this.sessionStartTime = sessionStartTime;
        this.gameCount = gameCount;
        this.sessionCount = sessionCount;
        this.gameSessionPlayTime = gameSessionPlayTime;
        this.totalGameplayCount = totalGameplayCount;
        this.playerWins = playerWins;
        this.winIdleBonus = winIdleBonus;
        this.idleBonusValue = idleBonusValue;
        this.lossIdleBonus = lossIdleBonus;
        this.unlockedItems = unlockedItems;
        this.bonusItems = bonusItems;
        this.scoreMultiplier = scoreMultiplier;
        this.hintsUsed = hintsUsed;
        this.timerSeconds = timerSeconds;
        this.levelCount = levelCount;
        this.achievementCount = achievementCount;
        this.streakCount = streakCount;
        this.bestStreak = bestStreak;
        this.dailyBonus = dailyBonus;
        this.xpTotal = xpTotal;
        this.goldTotal = goldTotal;
        this.gemTotal = gemTotal;
        this.coinTotal = coinTotal;
        this.powerUpCount = powerUpCount;
        this.boosterCount = boosterCount;
        this.skinCount = skinCount;
        this.musicVolume = musicVolume;
        this.soundVolume = soundVolume;
        this.vibrationEnabled = vibrationEnabled;
        this.languageIndex = languageIndex;
        this.tutorialStep = tutorialStep;
        this.adCount = adCount;
        this.rewardCount = rewardCount;
        this.shareCount = shareCount;
        this.rateCount = rateCount;
        this.loginCount = loginCount;
        this.inviteCount = inviteCount;
        this.purchaseCount = purchaseCount;
        this.restartCount = restartCount;
        this.pauseCount = pauseCount;
        this.resumeCount = resumeCount;
        this.undoCount = undoCount;
        this.redoCount = redoCount;
        this.hintBonus = hintBonus;
        this.lifeCount = lifeCount;
        this.livesLeft = livesLeft;
        this.moveCount = moveCount;
        this.stepCount = stepCount;
        this.errorCount = errorCount;
        this.retryCount = retryCount;
        this.completionFlag = completionFlag;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer player) {
        switch (completionMode) {
            case 0:
                player.setOnCompletionListener(null);
                player.seekTo(0);
                player.start();
                // The new listener receives every holder unchanged and differs only in its mode,
                // 1, so the next completion of this player takes the selection path.
                player.setOnCompletionListener(new PlaybackCompletionListener(primaryPlayer, trackRepository,
                        primaryTrackId, preferencesHolder, secondaryPlayer, secondaryTrackId, primaryPosition,
                        secondaryPosition, currentTrackId, totalPlayTime, sessionStartTime, gameCount, sessionCount,
                        gameSessionPlayTime, totalGameplayCount, playerWins, winIdleBonus, idleBonusValue,
                        lossIdleBonus, unlockedItems, bonusItems, scoreMultiplier, hintsUsed, timerSeconds,
                        levelCount, achievementCount, streakCount, bestStreak, dailyBonus, xpTotal, goldTotal, gemTotal,
                        coinTotal, powerUpCount, boosterCount, skinCount, musicVolume, soundVolume, vibrationEnabled,
                        languageIndex, tutorialStep, adCount, rewardCount, shareCount, rateCount, loginCount,
                        inviteCount, purchaseCount, restartCount, pauseCount, resumeCount, undoCount, redoCount,
                        hintBonus, lifeCount, livesLeft, moveCount, stepCount, errorCount, retryCount, completionFlag,
                        1));
                return;
            case 1: {
                // Unlike the other branches, this one installs no new listener, so after it runs
                // this player's completion no longer reaches any listener.
                player.setOnCompletionListener(null);
                player.seekTo(0);
                long primaryValue = ((Number) primaryPosition.getValue()).longValue();
                long secondaryValue = ((Number) secondaryPosition.getValue()).longValue();
                SharedPreferences.Editor editor;
                Number idleValue;
                // Ties go to the secondary player. For example, 12 against 80 starts primary,
                // while 40 against 40 starts secondary.
                if (primaryValue < secondaryValue) {
                    ((MediaPlayer) primaryPlayer.getValue()).start();
                    // The chosen id is also stored in currentTrackId, so holders that read it see
                    // the track just started.
                    trackRepository.invoke(primaryTrackId);
                    currentTrackId.setValue(primaryTrackId);
                    // preferencesHolder.prefs must be a MutableValue that holds
                    // SharedPreferences.
                    Object prefs = ((MutableValue) preferencesHolder.prefs).getValue();
                    editor = ((SharedPreferences) prefs).edit();
                    long totalPlay = ((Number) totalPlayTime.getValue()).longValue();
                    // Each of these four calls hands putSum sessionStartTime's value and one
                    // counter under t_p, g_c, s_c or g_s_p. The secondary branch writes the same
                    // four keys as counter minus sessionStartTime.
                    PreferenceWriter.putSum((Number) sessionStartTime.getValue(), totalPlay, editor, "t_p");
                    long games = ((Number) gameCount.getValue()).longValue();
                    PreferenceWriter.putSum((Number) sessionStartTime.getValue(), games, editor, "g_c");
                    long sessions = ((Number) sessionCount.getValue()).longValue();
                    PreferenceWriter.putSum((Number) sessionStartTime.getValue(), sessions, editor, "s_c");
                    long sessionPlay = ((Number) gameSessionPlayTime.getValue()).longValue();
                    PreferenceWriter.putSum((Number) sessionStartTime.getValue(), sessionPlay, editor, "g_s_p");
                    // t_g_p gets 1 with its counter in both branches. p_w and w_i_b1 are written
                    // only here, and l_i_b1 only in the secondary branch.
                    PreferenceWriter.putSum((Number) totalGameplayCount.getValue(), 1L, editor, "t_g_p");
                    PreferenceWriter.putSum((Number) playerWins.getValue(), 1L, editor, "p_w");
                    PreferenceWriter.putSum((Number) winIdleBonus.getValue(), 1L, editor, "w_i_b1");
                    idleValue = (Number) idleBonusValue.getValue();
                } else {
                    ((MediaPlayer) secondaryPlayer.getValue()).start();
                    trackRepository.invoke(secondaryTrackId);
                    currentTrackId.setValue(secondaryTrackId);
                    Object prefs = ((MutableValue) preferencesHolder.prefs).getValue();
                    editor = ((SharedPreferences) prefs).edit();
                    // Differences are written directly. For example, totalPlayTime 1000 and
                    // sessionStartTime 300 store 700 under "t_p".
                    editor.putLong("t_p", ((Number) totalPlayTime.getValue()).longValue()
                            - ((Number) sessionStartTime.getValue()).longValue());
                    editor.putLong("g_c", ((Number) gameCount.getValue()).longValue()
                            - ((Number) sessionStartTime.getValue()).longValue());
                    editor.putLong("s_c", ((Number) sessionCount.getValue()).longValue()
                            - ((Number) sessionStartTime.getValue()).longValue());
                    editor.putLong("g_s_p", ((Number) gameSessionPlayTime.getValue()).longValue()
                            - ((Number) sessionStartTime.getValue()).longValue());
                    PreferenceWriter.putSum((Number) totalGameplayCount.getValue(), 1L, editor, "t_g_p");
                    PreferenceWriter.putSum((Number) lossIdleBonus.getValue(), 1L, editor, "l_i_b1");
                    idleValue = (Number) idleBonusValue.getValue();
                }
                // Both branches leave their edits pending on this one editor, and nothing else in
                // this method applies or commits it, so those edits depend on this call.
                PreferenceWriter.putSumAndApply(idleValue, 1L, editor, "p_i_b1");
                // IntRange bounds are inclusive, so both positions land in 1 to 100. The values
                // are stored as Long to match the Number casts at the start of the next selection.
                IntRange range = new IntRange(1, 100);
                // the shared random source of every roll
                Random defaultRandom = Random.Default;
                primaryPosition.setValue((long) RangesKt.random(range, defaultRandom));
                secondaryPosition.setValue((long) RangesKt.random(new IntRange(1, 100), defaultRandom));
                // The new start value, from 5 to 500000, is the one the next selection pairs with
                // the four counters.
                sessionStartTime.setValue((long) RangesKt.random(new IntRange(5, 500000), defaultRandom));
                // This runs after the preference edits and the rerolls, so any holder it reads
                // already holds the new values. The argument order differs from the constructor's;
                // for example, totalPlayTime comes after pauseCount, so edits must follow bind's
                // parameter order.
                CellBinder.bind(preferencesHolder, idleBonusValue, winIdleBonus, lossIdleBonus,
                        gameSessionPlayTime, unlockedItems, bonusItems, scoreMultiplier, hintsUsed, timerSeconds,
                        levelCount, achievementCount, streakCount, bestStreak, dailyBonus, xpTotal, goldTotal, gemTotal,
                        coinTotal, powerUpCount, boosterCount, skinCount, musicVolume, soundVolume, vibrationEnabled,
                        languageIndex, tutorialStep, adCount, rewardCount, shareCount, rateCount, loginCount,
                        inviteCount, purchaseCount, restartCount, pauseCount, totalPlayTime, resumeCount, playerWins,
                        totalGameplayCount, gameCount, sessionCount, undoCount, redoCount, hintBonus, lifeCount,
                        livesLeft, moveCount, stepCount, errorCount, retryCount);
                // Set only after every write and reroll above has finished.
                completionFlag.setValue(Boolean.TRUE);
                return;
            }
            default:
                player.setOnCompletionListener(null);
                player.seekTo(0);
                player.start();
                // Identical to mode 0 apart from installing mode 0, so a player starting here
                // replays twice before reaching the selection path.
                player.setOnCompletionListener(new PlaybackCompletionListener(primaryPlayer, trackRepository,
                        primaryTrackId, preferencesHolder, secondaryPlayer, secondaryTrackId, primaryPosition,
                        secondaryPosition, currentTrackId, totalPlayTime, sessionStartTime, gameCount, sessionCount,
                        gameSessionPlayTime, totalGameplayCount, playerWins, winIdleBonus, idleBonusValue,
                        lossIdleBonus, unlockedItems, bonusItems, scoreMultiplier, hintsUsed, timerSeconds,
                        levelCount, achievementCount, streakCount, bestStreak, dailyBonus, xpTotal, goldTotal, gemTotal,
                        coinTotal, powerUpCount, boosterCount, skinCount, musicVolume, soundVolume, vibrationEnabled,
                        languageIndex, tutorialStep, adCount, rewardCount, shareCount, rateCount, loginCount,
                        inviteCount, purchaseCount, restartCount, pauseCount, resumeCount, undoCount, redoCount,
                        hintBonus, lifeCount, livesLeft, moveCount, stepCount, errorCount, retryCount, completionFlag,
                        0));
                return;
        }
    }
}
