/*
 * Starts a MediaPlayer held in a StateCell, updates playback flags, writes figures through one
 * SharedPreferences.Editor taken from prefsHolder, and then hands a long list of cells to
 * CellBinder.bindAll. The constructor used decides both state and the runtime types of
 * contextHolder and passcode. The first fixes state at 10 and stores a Function1 and a
 * Ref.ObjectRef. The second takes any state and stores two StateCells. Every call to invoke()
 * repeats the whole sequence, so a second call runs start() again and rewrites the preferences.
 * The StateCells are shared with the caller, which sees each flag and value change made here.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one playback step, chosen by state, each time run() is called. States 0 to 9 share one
 * template. They differ only in the start delay, the preference key pair and where progress and
 * interval sit in the bindAll list. Any other state takes the default branch, which stores derived
 * totals instead. Every path returns Unit.INSTANCE.
 */
public final class PlaybackSequence2 implements Function0 {
    /**
     * Selects the branch of invoke(). The first constructor pins it to 10, which lands in default.
     * The second stores whatever int it is given, so 0 to 9 reach the numbered cases and every
     * other value, negative ones included, falls to default.
     */
    public final int state;
    /**
     * Every branch casts this cell's value to MediaPlayer and calls start() on it, so the cell
     * must hold a MediaPlayer before invoke() runs. A null value throws NullPointerException at
     * start().
     */
    public final StateCell player;
    /**
     * Every branch reads its prefs field as a StateCell holding SharedPreferences. The holder
     * itself is always the first argument to CellBinder.bindAll.
     */
    public final PrefsHolder prefsHolder;
    /**
     * Typed as Object because its runtime type depends on the constructor: a Function1 from
     * the first, a StateCell from the second. run() casts it to match the branch it takes.
     */
    public final Object contextHolder;
    /**
     * Like contextHolder, this holds a Ref.ObjectRef from the first constructor and a StateCell from
     * the second.
     */
    public final Object passcode;
    /**
     * Numbered cases write Boolean true here right after starting the player. The default branch
     * instead reads it as a Number for the t_p total and passes it to bindAll, so in that branch
     * the cell needs a numeric value.
     */
    public final StateCell playingFlag;
    /**
     * Numbered cases store the start delay here through CellBinder.setLong, from 5900 in case 0
     * down to 5000 in case 9. The default branch reads it back twice: through CellBinder.longOf
     * for t_p, and raw as a Number for scaledTotal and writeValue.
     */
    public final StateCell startFlag;
    /**
     * Read as a Number in every branch. Numbered cases hand it to PreferenceWriter.writeScaled
     * with 1L. The default branch takes its long value into scaledTotal with 4L for key g_c.
     */
    public final StateCell progress;
    /**
     * Handled like progress, but numbered cases use PreferenceWriter.writeScaledAlt and the
     * default branch stores its scaledTotal under s_c. In every numbered bindAll list it sits
     * exactly 20 places after progress, for example indexes 5 and 25 in state 0.
     */
    public final StateCell interval;
    /**
     * Numbered cases reset it to false after the preference writes. The default branch reads it as
     * a Number for writeValue and passes it to bindAll, which the numbered cases never do.
     */
    public final StateCell completedFlag;
    /**
     * Numbered cases reset it to false, and the default branch overwrites it with
     * passcodeRef.element cast to String. No bindAll list in any branch includes it.
     */
    public final StateCell pausedFlag;
    /**
     * This cell and every field after it down to overlayState are only forwarded to
     * CellBinder.bindAll. invoke() neither reads nor writes them itself, and each branch passes
     * all of them.
     */
    public final StateCell introOverview;
    public final StateCell leapPlaybackIntent;
    public final StateCell faceOverview;
    public final StateCell resumeBackPage;
    public final StateCell summaryOverview;
    public final StateCell profileOverview;
    public final StateCell openIntent;
    public final StateCell projection;
    public final StateCell shareIntent;
    public final StateCell introImage;
    public final StateCell resumeStartPosition;
    public final StateCell detailOverview;
    public final StateCell chilloutPageImage;
    public final StateCell resumePositionVisual;
    public final StateCell frontPanelProgress;
    public final StateCell footerOverview;
    public final StateCell linkIntent;
    public final StateCell chartImage;
    public final StateCell resumeChartImage;
    public final StateCell returnIntent;
    public final StateCell image42;
    public final StateCell bannerImage;
    public final StateCell quoteImage;
    public final StateCell image0028;
    public final StateCell pauseQuoteImage;
    public final StateCell fragmentContainer;
    public final StateCell videoView;
    public final StateCell imgPlay;
    public final StateCell imgPage;
    public final StateCell imgIntro;
    public final StateCell imgResumePage;
    public final StateCell imgStart;
    public final StateCell imgCompletion;
    public final StateCell resultState;
    public final StateCell scoreState;
    public final StateCell levelState;
    public final StateCell bonusState;
    public final StateCell streakState;
    public final StateCell rewardState;
    public final StateCell badgeState;
    public final StateCell historyState;
    public final StateCell statsState;
    public final StateCell summaryState;
    public final StateCell settingsState;
    public final StateCell dialogState;
    public final StateCell overlayState;

    /**
     * Builds the default-branch variant. contextHolder and passcode keep their Function1 and
     * Ref.ObjectRef types, which the default branch casts back to. The numbered cases would cast
     * them to StateCell instead.
     */
    public PlaybackSequence2(StateCell player, PrefsHolder prefsHolder, Function1 contextHolder, Ref.ObjectRef passcode,
            StateCell playingFlag, StateCell startFlag, StateCell progress, StateCell interval, StateCell completedFlag,
            StateCell pausedFlag, StateCell introOverview, StateCell leapPlaybackIntent, StateCell faceOverview,
            StateCell resumeBackPage, StateCell summaryOverview, StateCell profileOverview, StateCell openIntent,
            StateCell projection, StateCell shareIntent, StateCell introImage, StateCell resumeStartPosition,
            StateCell detailOverview, StateCell chilloutPageImage, StateCell resumePositionVisual,
            StateCell frontPanelProgress, StateCell footerOverview, StateCell linkIntent, StateCell chartImage,
            StateCell resumeChartImage, StateCell returnIntent, StateCell image42, StateCell bannerImage,
            StateCell quoteImage, StateCell image0028, StateCell pauseQuoteImage, StateCell fragmentContainer,
            StateCell videoView, StateCell imgPlay, StateCell imgPage, StateCell imgIntro, StateCell imgResumePage,
            StateCell imgStart, StateCell imgCompletion, StateCell resultState, StateCell scoreState,
            StateCell levelState, StateCell bonusState, StateCell streakState, StateCell rewardState,
            StateCell badgeState, StateCell historyState, StateCell statsState, StateCell summaryState,
            StateCell settingsState, StateCell dialogState, StateCell overlayState) {
        // this variant always takes the default branch of run()
        this.state = 10;
        // Each argument is copied straight into its field with no null or type check. Problems
        // surface only when invoke() casts or dereferences the value.
        this.player = player;
        this.prefsHolder = prefsHolder;
        // Stored as a Function1. A null here is not caught until the default branch calls
        // holder.invoke, which then throws NullPointerException.
        this.contextHolder = contextHolder;
        // Stored as a Ref.ObjectRef. A null fails at passcodeRef.element in the default branch,
        // after the player has already started and the preference puts are made.
        this.passcode = passcode;
        this.playingFlag = playingFlag;
        this.startFlag = startFlag;
        this.progress = progress;
        this.interval = interval;
        this.completedFlag = completedFlag;
        this.pausedFlag = pausedFlag;
        this.introOverview = introOverview;
        this.leapPlaybackIntent = leapPlaybackIntent;
        this.faceOverview = faceOverview;
        this.resumeBackPage = resumeBackPage;
        this.summaryOverview = summaryOverview;
        this.profileOverview = profileOverview;
        this.openIntent = openIntent;
        this.projection = projection;
        this.shareIntent = shareIntent;
        this.introImage = introImage;
        this.resumeStartPosition = resumeStartPosition;
        this.detailOverview = detailOverview;
        this.chilloutPageImage = chilloutPageImage;
        this.resumePositionVisual = resumePositionVisual;
        this.frontPanelProgress = frontPanelProgress;
        this.footerOverview = footerOverview;
        this.linkIntent = linkIntent;
        this.chartImage = chartImage;
        this.resumeChartImage = resumeChartImage;
        this.returnIntent = returnIntent;
        this.image42 = image42;
        this.bannerImage = bannerImage;
        this.quoteImage = quoteImage;
        this.image0028 = image0028;
        this.pauseQuoteImage = pauseQuoteImage;
        this.fragmentContainer = fragmentContainer;
        this.videoView = videoView;
        this.imgPlay = imgPlay;
        this.imgPage = imgPage;
        this.imgIntro = imgIntro;
        this.imgResumePage = imgResumePage;
        this.imgStart = imgStart;
        this.imgCompletion = imgCompletion;
        this.resultState = resultState;
        this.scoreState = scoreState;
        this.levelState = levelState;
        this.bonusState = bonusState;
        this.streakState = streakState;
        this.rewardState = rewardState;
        this.badgeState = badgeState;
        this.historyState = historyState;
        this.statsState = statsState;
        this.summaryState = summaryState;
        this.settingsState = settingsState;
        this.dialogState = dialogState;
        this.overlayState = overlayState;
    }

    /**
     * Runs the branch chosen by state and returns Unit.INSTANCE when it completes. The result
     * carries no data; all effects land in the StateCells, the MediaPlayer and the Editor. Any
     * cast or null failure escapes as an unchecked exception partway through, leaving the earlier
     * steps applied.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 9 expect contextHolder and passcode to be StateCells, as the second
        // constructor supplies. The default branch expects Function1 and Ref.ObjectRef.
        switch (this.state) {
            // State 0: start delay 5900, keys p_i_k and k_m_r_p. Counting prefsHolder as argument
            // 0, bindAll gets progress at index 5 and interval at index 25, out of 51 arguments.
            case 0: {
                // Only the second constructor can produce states 0 to 9, and it stores StateCells
                // in these fields, so these casts hold. A null field casts too and reaches bindAll
                // as null.
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                // The cast throws ClassCastException if the cell holds anything but a MediaPlayer,
                // and it does so before playback is touched.
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                // Playback starts before every other step. A later failure in this case, such as a
                // bad prefs cell, leaves the player running with only the steps before the failure
                // applied.
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // Delays fall by 100 per state, following 5900 - 100 * state: 5900 here, 5000 for
                // state 9.
                CellBinder.setLong(this.startFlag, 5900L);
                // Two casts in a row: prefsHolder.prefs must be a StateCell, and its value must be
                // a SharedPreferences. A null cell fails at getValue().
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                // Both writes below go into this one Editor, which keeps puts pending until
                // apply() or commit() is called on it.
                SharedPreferences.Editor prefEditor = pref.edit();
                // progress is cast to Number, so a non-number value throws ClassCastException
                // here, after playback and playingFlag have already changed. A null value passes
                // the cast.
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_k");
                // No two numbered cases pass the same key strings, so each state's figures go
                // under keys of their own. Only the default branch reuses a_i_m_r_p, which is case
                // 1's second key.
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "k_m_r_p");
                // The two flags are cleared only after both preference writes, so a failure in
                // those writes leaves them as they were.
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // The numbered lists leave out player, playingFlag, startFlag, completedFlag and
                // pausedFlag, and end with the two cast cells. Only the slots of progress and
                // interval change from one state to the next.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.progress,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.interval,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               // No case falls through; each returns the shared Unit instance.
               return Unit.INSTANCE;
            }

            // State 1: delay 5800, keys p_i_a_i and a_i_m_r_p. Compared with state 0, progress
            // moves one slot later to index 6, after summaryOverview, and interval to index 26,
            // after image0028.
            case 1: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 1 = 5800.
                CellBinder.setLong(this.startFlag, 5800L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_a_i");
                // a_i_m_r_p is also the key string the default branch passes to
                // PreferenceWriter.writeValue, so runs in state 1 and in the default state hand
                // the writer the same key.
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "a_i_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // Progress is index 6 and interval index 26 of the 51 arguments; every other entry
                // keeps the state-0 order.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.progress,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.interval,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 2: delay 5700, keys p_i_a and a_m_r_p. Progress sits at index 7, after
            // profileOverview, and interval at index 27, after pauseQuoteImage.
            case 2: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 2 = 5700.
                CellBinder.setLong(this.startFlag, 5700L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_a");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "a_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // bindAll takes its arguments by position, so moving progress or interval by one
                // slot hands that cell to a different parameter. Here they follow profileOverview
                // and pauseQuoteImage.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.progress,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.interval,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 3: delay 5600, keys p_i_g and g_m_r_p. Progress is at index 8, after
            // openIntent, and interval at index 28, after fragmentContainer.
            case 3: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 3 = 5600.
                CellBinder.setLong(this.startFlag, 5600L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_g");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "g_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // Swapping progress or interval with a neighbour here would hand each cell to the
                // other's parameter. The slots follow the shift-by-one rule: 5 + 3 = 8 and 25 + 3
                // = 28.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.progress,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.interval,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 4: delay 5500, keys p_i_r and r_m_r_p. Progress is at index 9, after
            // projection, and interval at index 29, after videoView.
            case 4: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 4 = 5500.
                CellBinder.setLong(this.startFlag, 5500L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_r");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "r_m_r_p");
                // Reset after the preference writes, as in every numbered case, so a throwing cast
                // above leaves completedFlag and pausedFlag at their old values.
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.progress,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.interval,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 5: delay 5400, keys p_i_l and l_m_r_p. Progress is at index 10, after
            // shareIntent, and interval at index 30, after imgPlay.
            case 5: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 5 = 5400.
                CellBinder.setLong(this.startFlag, 5400L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_l");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "l_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // Positions follow 5 + state and 25 + state: 10 and 30 here. The trailing context
                // and passcode cells stay at indexes 49 and 50.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.progress,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.interval,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 6: delay 5300, keys p_i_d and d_m_r_p. Progress is at index 11, after
            // introImage, and interval at index 31, after imgPage.
            case 6: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 6 = 5300.
                CellBinder.setLong(this.startFlag, 5300L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_d");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "d_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // Indexes 11 and 31 for progress and interval; all other cells keep the relative
                // order they have in every numbered case.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.progress,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.interval,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 7: delay 5200, keys p_i_e and e_m_r_p. Progress is at index 12, after
            // resumeStartPosition, and interval at index 32, after imgIntro.
            case 7: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 7 = 5200.
                CellBinder.setLong(this.startFlag, 5200L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_e");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "e_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // Indexes 12 and 32 for progress and interval, still 20 apart as in every numbered
                // list.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.progress,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.interval,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 8: delay 5100, keys p_i_u and u_m_r_p. Progress is at index 13, after
            // detailOverview, and interval at index 33, after imgResumePage.
            case 8: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 8 = 5100.
                CellBinder.setLong(this.startFlag, 5100L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_u");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "u_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // Indexes 13 and 33 for progress and interval; contextCell and passcodeCell close
                // the list as in the other numbered cases.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.progress,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.interval,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // State 9, the last numbered case: delay 5000, keys p_i_j and j_m_r_p. Progress is at
            // index 14, after chilloutPageImage, and interval at index 34, after imgStart.
            case 9: {
                StateCell contextCell = (StateCell) this.contextHolder;
                StateCell passcodeCell = (StateCell) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                this.playingFlag.setValue(true);
                // 5900 - 100 * 9 = 5000, the smallest delay any numbered case stores.
                CellBinder.setLong(this.startFlag, 5000L);
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                PreferenceWriter.writeScaled((Number) this.progress.getValue(), 1L, prefEditor, "p_i_j");
                PreferenceWriter.writeScaledAlt((Number) this.interval.getValue(), 1L, prefEditor, "j_m_r_p");
                this.completedFlag.setValue(false);
                this.pausedFlag.setValue(false);
                // Indexes 14 and 34 for progress and interval, the latest slots any numbered case
                // gives them.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.progress,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.interval,
                   this.imgCompletion,
                   this.resultState,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState,
                   contextCell,
                   passcodeCell
                );
               return Unit.INSTANCE;
            }

            // Reached by state 10 from the first constructor and by any state outside 0 to 9 from
            // the second. This branch does not set playingFlag or startFlag and reads them
            // instead. It stores three long totals, makes one writeValue call, hands
            // passcodeRef.element to holder, and binds a list without the two context cells.
            default: {
                // These casts match the first constructor's Function1 and Ref.ObjectRef
                // arguments.
                Function1 holder = (Function1) this.contextHolder;
                // A null passcode casts without error but throws NullPointerException later at
                // passcodeRef.element, after the preference puts.
                Ref.ObjectRef passcodeRef = (Ref.ObjectRef) this.passcode;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                mediaPlayer.start();
                // Playback has already started when these casts run, the same order the numbered
                // cases use.
                StateCell prefsCell = (StateCell) this.prefsHolder.prefs;
                SharedPreferences pref = (SharedPreferences) prefsCell.getValue();
                SharedPreferences.Editor prefEditor = pref.edit();
                // playingFlag's value minus 150 times CellBinder.longOf(startFlag). With 100000 in
                // playingFlag and longOf returning 100, 100000 - 100 * 150 = 85000 goes under t_p.
                // Java long arithmetic wraps silently on overflow, and a non-Number in playingFlag
                // fails the cast.
                long playerElapsed = ((Number) this.playingFlag.getValue()).longValue()
                   - CellBinder.longOf(this.startFlag) * 150L;
                prefEditor.putLong("t_p", playerElapsed);
                // Unboxing to long means a null value throws NullPointerException, and for a
                // Double, longValue() drops the fraction.
                long progressValue = ((Number) this.progress.getValue()).longValue();
                // startFlag's raw value is cast to Number and passed with 4L and the progress
                // long; the returned long is stored under g_c.
                prefEditor.putLong("g_c", PreferenceWriter.scaledTotal((Number) this.startFlag.getValue(), 4L, progressValue));
                long intervalValue = ((Number) this.interval.getValue()).longValue();
                // Same call shape as g_c but with the interval long, stored under s_c. startFlag
                // is read afresh for this call.
                prefEditor.putLong("s_c", PreferenceWriter.scaledTotal((Number) this.startFlag.getValue(), 4L, intervalValue));
                // completedFlag must hold a Number here; a Boolean value fails the cast.
                long completedValue = ((Number) this.completedFlag.getValue()).longValue();
                // Key a_i_m_r_p is the same string that state 1 passes to writeScaledAlt.
                PreferenceWriter.writeValue((Number) this.startFlag.getValue(), completedValue, prefEditor, "a_i_m_r_p");
                // The holder is bound before pausedFlag is set, and both receive the same
                // passcodeRef.element.
                holder.invoke(passcodeRef.element);
                // The cast to String throws ClassCastException for any non-String element, after
                // holder has already run. A null element passes the cast and is stored as null.
                this.pausedFlag.setValue((String) passcodeRef.element);
                // Unlike the numbered lists, this one has no context cells. It adds completedFlag
                // at index 26 and playingFlag at index 36, and keeps progress and interval
                // together at indexes 40 and 41, still 51 arguments in all.
                CellBinder.bindAll(
                   this.prefsHolder,
                   this.introOverview,
                   this.leapPlaybackIntent,
                   this.faceOverview,
                   this.resumeBackPage,
                   this.summaryOverview,
                   this.profileOverview,
                   this.openIntent,
                   this.projection,
                   this.shareIntent,
                   this.introImage,
                   this.resumeStartPosition,
                   this.detailOverview,
                   this.chilloutPageImage,
                   this.resumePositionVisual,
                   this.frontPanelProgress,
                   this.footerOverview,
                   this.linkIntent,
                   this.chartImage,
                   this.resumeChartImage,
                   this.returnIntent,
                   this.image42,
                   this.bannerImage,
                   this.quoteImage,
                   this.image0028,
                   this.pauseQuoteImage,
                   this.completedFlag,
                   this.fragmentContainer,
                   this.videoView,
                   this.imgPlay,
                   this.imgPage,
                   this.imgIntro,
                   this.imgResumePage,
                   this.imgStart,
                   this.imgCompletion,
                   this.resultState,
                   this.playingFlag,
                   this.scoreState,
                   this.levelState,
                   this.bonusState,
                   this.progress,
                   this.interval,
                   this.streakState,
                   this.rewardState,
                   this.badgeState,
                   this.historyState,
                   this.statsState,
                   this.summaryState,
                   this.settingsState,
                   this.dialogState,
                   this.overlayState
                );
               // Reached only after bindAll completes; an exception in any earlier step skips this
               // return.
               return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a numbered-case instance. contextHolder and passcode arrive as StateCells near the
     * end of the list, followed by state, which is stored without a range check.
     */
    public PlaybackSequence2(StateCell player, PrefsHolder prefsHolder, StateCell playingFlag, StateCell startFlag,
            StateCell progress, StateCell interval, StateCell completedFlag, StateCell pausedFlag,
            StateCell introOverview, StateCell leapPlaybackIntent, StateCell faceOverview, StateCell resumeBackPage,
            StateCell summaryOverview, StateCell profileOverview, StateCell openIntent, StateCell projection,
            StateCell shareIntent, StateCell introImage, StateCell resumeStartPosition, StateCell detailOverview,
            StateCell chilloutPageImage, StateCell resumePositionVisual, StateCell frontPanelProgress,
            StateCell footerOverview, StateCell linkIntent, StateCell chartImage, StateCell resumeChartImage,
            StateCell returnIntent, StateCell image42, StateCell bannerImage, StateCell quoteImage,
            StateCell image0028, StateCell pauseQuoteImage, StateCell fragmentContainer, StateCell videoView,
            StateCell imgPlay, StateCell imgPage, StateCell imgIntro, StateCell imgResumePage, StateCell imgStart,
            StateCell imgCompletion, StateCell resultState, StateCell scoreState, StateCell levelState,
            StateCell bonusState, StateCell streakState, StateCell rewardState, StateCell badgeState,
            StateCell historyState, StateCell statsState, StateCell summaryState, StateCell settingsState,
            StateCell dialogState, StateCell overlayState, StateCell contextHolder, StateCell passcode, int state) {
        // invoke() casts contextHolder and passcode to StateCell only in cases 0 to 9, so this
        // constructor pairs with states in that range.
        this.state = state;
        this.player = player;
        this.prefsHolder = prefsHolder;
        this.playingFlag = playingFlag;
        this.startFlag = startFlag;
        this.progress = progress;
        this.interval = interval;
        this.completedFlag = completedFlag;
        this.pausedFlag = pausedFlag;
        this.introOverview = introOverview;
        this.leapPlaybackIntent = leapPlaybackIntent;
        this.faceOverview = faceOverview;
        this.resumeBackPage = resumeBackPage;
        this.summaryOverview = summaryOverview;
        this.profileOverview = profileOverview;
        this.openIntent = openIntent;
        this.projection = projection;
        this.shareIntent = shareIntent;
        this.introImage = introImage;
        this.resumeStartPosition = resumeStartPosition;
        this.detailOverview = detailOverview;
        this.chilloutPageImage = chilloutPageImage;
        this.resumePositionVisual = resumePositionVisual;
        this.frontPanelProgress = frontPanelProgress;
        this.footerOverview = footerOverview;
        this.linkIntent = linkIntent;
        this.chartImage = chartImage;
        this.resumeChartImage = resumeChartImage;
        this.returnIntent = returnIntent;
        this.image42 = image42;
        this.bannerImage = bannerImage;
        this.quoteImage = quoteImage;
        this.image0028 = image0028;
        this.pauseQuoteImage = pauseQuoteImage;
        this.fragmentContainer = fragmentContainer;
        this.videoView = videoView;
        this.imgPlay = imgPlay;
        this.imgPage = imgPage;
        this.imgIntro = imgIntro;
        this.imgResumePage = imgResumePage;
        this.imgStart = imgStart;
        this.imgCompletion = imgCompletion;
        this.resultState = resultState;
        this.scoreState = scoreState;
        this.levelState = levelState;
        this.bonusState = bonusState;
        this.streakState = streakState;
        this.rewardState = rewardState;
        this.badgeState = badgeState;
        this.historyState = historyState;
        this.statsState = statsState;
        this.summaryState = summaryState;
        this.settingsState = settingsState;
        this.dialogState = dialogState;
        this.overlayState = overlayState;
        this.contextHolder = contextHolder;
        this.passcode = passcode;
    }
}
