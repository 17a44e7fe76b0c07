/*
 * A deferred action whose invoke runs one of four branches picked by state, which is fixed when
 * the task is built, and reads payload as the type that branch needs. Three branches start the
 * MediaPlayer held in playerState and update the other Lazy holders and the callback. The state 2
 * branch instead checks two strings and launches a StateUpdateJob coroutine. Each call returns
 * Unit.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MediaPlaybackTask implements Function0 {

    /**
     * The general constructor accepts any value; the other two fix it at 0 and 1.
     */
    public final int state;
    public final Lazy playerState;
    public final Function1 callback;
    public final String key;
    public final Object payload;
    public final Lazy textState;
    public final Lazy longState;
    public final Lazy flagState;

    public MediaPlaybackTask(Lazy playerState, Function1 callback, String key, String filePath, Lazy textState, Lazy longState, Lazy flagState) {
        state = 0;
        this.playerState = playerState;
        this.callback    = callback;
        this.key         = key;
        this.payload     = filePath;
        this.textState   = textState;
        this.longState   = longState;
        this.flagState   = flagState;
    }

    /**
     * Delegates to the round constructor, so the task runs the state 1 branch.
     */
    public static MediaPlaybackTask create(Lazy playerState, String key, Function1 callback, Lazy textState, Lazy longState, Lazy flagState, PlaybackCompletionListener round) {
        return new MediaPlaybackTask(playerState, key, callback, textState, longState, flagState, round);
    }

    @Override
    public final Object invoke() {
        switch (state) {
            case 0: {
                String filePath = (String) payload;
                ((MediaPlayer) playerState.getValue()).start();
                // Null when the text is not a whole number, e.g. "abc" or ""; "1500" gives 1500.
                Long duration = StringsKt.toLongOrNull((String) textState.getValue());
                // On a bad number only the key is reported and the two holders stay unchanged,
                // though playback has already started.
                if (duration == null) {
                    callback.invoke(key);
                    break;
                }
                callback.invoke(filePath);
                longState.setValue(duration);
                flagState.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                PlaybackCompletionListener round = (PlaybackCompletionListener) payload;
                ((MediaPlayer) playerState.getValue()).start();
                textState.setValue(Boolean.FALSE);
                longState.setValue(Boolean.FALSE);
                flagState.setValue(key);
                callback.invoke(key);
                ((MediaPlayer) playerState.getValue()).setOnCompletionListener(
                        round
                );
                break;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) payload;
                // In this branch playerState must hold a String, not a MediaPlayer.
                String currentFile = (String) playerState.getValue();
                // Blank means empty or only whitespace; then the key is reported and no job
                // starts.
                if (StringsKt.isBlank(currentFile) || StringsKt.isBlank((String) textState.getValue())) {
                    callback.invoke(key);
                    break;
                }
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The job gets the four holders and starts at once, with CoroutineStart.DEFAULT,
                // on the shared default dispatcher in the caller's scope.
                BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new StateUpdateJob(this.playerState, this.textState, this.longState, this.flagState, null));
                break;
            }
            default: {
                PrefsHolder prefsHolder = (PrefsHolder) payload;
                // Set before being read back as the Number that putNumber writes under b_s_t_i.
                textState.setValue(2);
                SharedPreferences prefs = (SharedPreferences) ((Lazy) prefsHolder.prefs).getValue();
                SharedPreferences.Editor editor = prefs.edit();
                // putNumber runs first, as an argument, and its String result is passed on for
                // b_s_t_n.
                PrefsWriter.putStringAndNotify(editor, "b_s_t_n", (String) PrefsWriter.putNumber((Number) textState.getValue(), editor, "b_s_t_i", longState), callback, key);
                flagState.setValue(key);
                ((MediaPlayer) playerState.getValue()).start();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a state 1 task whose payload is the completion listener.
     */
    public MediaPlaybackTask(Lazy playerState, String key, Function1 callback, Lazy textState, Lazy longState, Lazy flagState, PlaybackCompletionListener round) {
        state = 1;
        this.playerState = playerState;
        this.key         = key;
        this.callback    = callback;
        this.textState   = textState;
        this.longState   = longState;
        this.flagState   = flagState;
        this.payload     = round;
    }

    /**
     * state must agree with payload: 0 needs a String, 1 the round's listener, 2 a CoroutineScope, and
     * anything else a PrefsHolder.
     */
    public MediaPlaybackTask(Object payload, Function1 callback, String key, Lazy playerState, Lazy textState, Lazy longState, Lazy flagState, int state) {
        this.state = state;
        this.payload     = payload;
        this.callback    = callback;
        this.key         = key;
        this.playerState = playerState;
        this.textState   = textState;
        this.longState   = longState;
        this.flagState   = flagState;
    }
}
