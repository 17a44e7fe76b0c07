/*
 * Toggles playback of one raw audio clip on a MediaPlayer held in a Compose State, as a
 * zero-argument callback. The index stored at construction picks one of thirty raw resources
 * through a switch. invoke reads the player from the State and pauses it if it is playing.
 * Otherwise it opens the chosen resource through the Activity's resources, stops and resets the
 * player, hands over the clip's file descriptor and start offset via
 * PreferenceWriter.setDataSource, then prepares and starts it. Any failure leaves through the
 * catch block and the rethrow helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import androidx.compose.runtime.State;

import java.io.FileDescriptor;

import com.garrozo.omnix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 is used as a raw type, so invoke is declared to return Object. Callers get
 * Unit.INSTANCE back and nothing else.
 */
public final class SoundPlayer implements Function0 {
    /**
     * Used only to reach getResources after a cast to Activity, and only when a clip has to be
     * loaded.
     */
    public final Context context;
    /**
     * Final, so one instance always drives the same clip. Playing a different clip takes a
     * different instance.
     */
    public final int index;
    /**
     * Its value is cast to MediaPlayer on every read. When several instances share this holder,
     * they all drive one player, so loading one clip replaces whatever clip that player held.
     */
    public final State playerHolder;

    /**
     * Only stores its arguments; nothing is checked here. The context must be an Activity because
     * invoke casts it. The index is read only when invoke runs.
     */
    public SoundPlayer(State playerHolder, Context context, int index) {
        // The index is only used as the switch key in invoke. No range is enforced here, because
        // out-of-range values fall to the default branch.
        this.index = index;
        // Only the State is kept, not its current value, so invoke sees whatever player the State
        // holds at the moment of the call.
        this.playerHolder = playerHolder;
        // Stored without a type check. The Activity cast in invoke happens only on the load path.
        this.context = context;
    }

    /**
     * Each call flips the shared player: if a clip is playing it pauses, otherwise this index's
     * clip is loaded from the start and played. Every branch returns Unit.INSTANCE. Any
     * exception, checked or not, passes to the caller as the original throwable.
     */
    @Override
    public final Object invoke() {
        try {
            // The index is copied once into a local, and that local drives the whole switch.
            int selected = index;
            Unit result;
            AssetFileDescriptor descriptor;
            boolean playing;
            int resId;
            Context ctx;
            State holder;
            MediaPlayer player;
            // All thirty branches have the same toggle shape and differ only in the raw resource
            // id. A change to the toggle logic therefore has to be repeated in every case, the
            // default included.
            switch (selected) {
                // Index 0 loads R.raw.helicopter1.
                case 0:
                    // The result is set before any player call and returned after either branch,
                    // so a normal exit always yields Unit.INSTANCE.
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    // If the State holds null, isPlaying throws NullPointerException. If it holds
                    // some other type, this cast throws ClassCastException. Both reach the catch
                    // block and are rethrown unchanged.
                    player = (MediaPlayer) holder.getValue();
                    // isPlaying is false for a paused, stopped, completed or freshly reset player,
                    // so all of these take the load branch. A paused clip is therefore restarted
                    // from the beginning, not resumed.
                    playing = player.isPlaying();
                    if (playing) {
                        // The State is read again here instead of reusing the player already in
                        // hand. If the State now holds a different MediaPlayer, the pause acts on
                        // that one.
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.helicopter1;
                        // The descriptor is opened before stop is called. If the resource can't be
                        // opened, the exception leaves the old clip loaded at its paused position.
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        // stop followed by reset clears whatever the player held, paused clip
                        // included. MediaPlayer accepts a new data source only in its idle state,
                        // and reset returns it there.
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        // The file descriptor covers the whole file that holds the raw resource.
                        // The start offset is what locates this clip inside that file.
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        // The arguments go in this order: the descriptor, the player just reset,
                        // its file descriptor, then the start offset.
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        // prepare is synchronous and blocks the calling thread until the player
                        // can start. It must come after setDataSource and before start, and a
                        // checked IOException from it leaves through the rethrow helper.
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        // Because the player was reset and freshly prepared, playback begins at
                        // the start of the clip.
                        player.start();
                    }

                    // Each branch returns here, so control never falls through into the next case.
                    return result;
                // Index 1 loads R.raw.shoot30. Suppose this instance shares its holder with index
                // 0 while helicopter1 is playing. A call here only pauses helicopter1, and shoot30
                // starts on the next call, once isPlaying is false.
                case 1:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.shoot30;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 2 loads R.raw.shoot3. Calling the same instance three times from a silent
                // player plays shoot3, pauses it, then plays it again from the beginning.
                case 2:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.shoot3;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 3 loads R.raw.shoot31. The load branch never checks what the player
                // already holds, so a paused shoot31 is discarded and reopened rather than
                // resumed.
                case 3:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.shoot31;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 4 loads R.raw.shoot32. A clip that has finished reports isPlaying false,
                // so the next call replays shoot32 instead of pausing.
                case 4:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.shoot32;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 5 loads R.raw.shoot33. The fields copied into ctx and holder are final, so
                // every branch sees the same context and State for the whole call.
                case 5:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.shoot33;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 6 loads R.raw.helicopter2. The helicopter clips sit at indexes 0, 6, 9, 10
                // and 11, so inserting or reordering cases changes which clip an existing index
                // plays.
                case 6:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.helicopter2;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 7 loads R.raw.e1. Any playback position the player had is lost to stop and
                // reset before e1 is set as the source.
                case 7:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.e1;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 8 loads R.raw.e2. If openRawResourceFd throws Resources.NotFoundException,
                // this happens before stop, so the previous clip stays loaded.
                case 8:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.e2;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 9 loads R.raw.helicopter3. If prepare throws, the player has already been
                // stopped and reset, so the earlier clip is gone when the exception reaches the
                // caller.
                case 9:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.helicopter3;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 10 loads R.raw.helicopter4. Each load opens its own AssetFileDescriptor
                // into a local, and none is kept in a field between calls.
                case 10:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.helicopter4;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 11 loads R.raw.helicopter5. Nothing here hands work to another thread, so
                // the blocking prepare runs on whichever thread calls invoke.
                case 11:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.helicopter5;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 12 loads R.raw.bike1. The same MediaPlayer object is reused. This class
                // never creates, releases or stores a player; it only reads the State.
                case 12:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bike1;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 13 loads R.raw.bike2. Starting from a player that isn't playing, the trace
                // runs: open bike2, stop, reset, set the source at its offset, prepare, start,
                // return Unit.INSTANCE.
                case 13:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bike2;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 14 loads R.raw.h1. The pause branch reads neither the context nor the
                // index, so it behaves the same in every case. The index matters only when nothing
                // is playing.
                case 14:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.h1;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 15 loads R.raw.h2. The h clips are at 14 and 15 and the bike clips at 12
                // and 13, so adjacent indexes in each group differ only by the trailing digit.
                case 15:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.h2;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 16 loads R.raw.bs6. The bs numbers don't track the index directly: bs6 to
                // bs10 sit at 16 to 20, bs1 at 21, bs11 to bs17 at 22 to 28, and bs18 in the
                // default branch.
                case 16:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs6;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 17 loads R.raw.bs7. For indexes 16 to 20 the clip is bs with the index
                // minus 10, so 17 minus 10 gives bs7.
                case 17:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs7;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 18 loads R.raw.bs8. An IllegalStateException from any MediaPlayer call
                // here is unchecked and passes through the catch block unchanged, like every other
                // throwable.
                case 18:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs8;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 19 loads R.raw.bs9. invoke never writes to the State, so anything
                // observing it sees the same player object before and after the call.
                case 19:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs9;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 20 loads R.raw.bs10. This is the last index where the clip equals bs with
                // the index minus 10; index 21 breaks that pattern.
                case 20:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs10;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 21 loads R.raw.bs1, not bs11. bs1 sits between bs10 and bs11 in this
                // numbering.
                case 21:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs1;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 22 loads R.raw.bs11. From 22 to 28 the clip is bs with the index minus 11,
                // so 22 gives bs11 and 28 gives bs17.
                case 22:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs11;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 23 loads R.raw.bs12. Suppose the return below were removed. A call that
                // started bs12 would fall into case 24, see the player playing, and pause it at
                // once.
                case 23:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs12;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 24 loads R.raw.bs13. A load reads the State six times and a pause reads it
                // twice, so the count is six here when nothing is playing.
                case 24:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs13;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 25 loads R.raw.bs14. resId is a constant from the generated R class, so
                // renaming the raw file means renaming this reference too.
                case 25:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs14;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 26 loads R.raw.bs15. The descriptor is used twice: its file descriptor and
                // offset are read out, and the whole descriptor is also passed as the first
                // argument to setDataSource.
                case 26:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs15;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 27 loads R.raw.bs16. Unit.INSTANCE is the Kotlin singleton, so every call
                // returns the very same object.
                case 27:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs16;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Index 28 loads R.raw.bs17. This is the highest explicit case; any larger index
                // reaches the default branch.
                case 28:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs17;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
                // Every index not listed above loads R.raw.bs18, for example 29, 100, -1 or
                // Integer.MIN_VALUE. No index is rejected.
                default:
                    result = Unit.INSTANCE;
                    ctx = context;
                    holder = playerHolder;
                    player = (MediaPlayer) holder.getValue();
                    playing = player.isPlaying();
                    if (playing) {
                        player = (MediaPlayer) holder.getValue();
                        player.pause();
                    } else {
                        resId = R.raw.bs18;
                        descriptor = ((Activity) ctx).getResources().openRawResourceFd(resId);
                        player = (MediaPlayer) holder.getValue();
                        player.stop();
                        player = (MediaPlayer) holder.getValue();
                        player.reset();
                        long startOffset = descriptor.getStartOffset();
                        MediaPlayer target = (MediaPlayer) holder.getValue();
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        PreferenceWriter.setDataSource(descriptor, target, fileDescriptor, startOffset);
                        player = (MediaPlayer) holder.getValue();
                        player.prepare();
                        player = (MediaPlayer) holder.getValue();
                        player.start();
                    }

                    return result;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of the call tells the
            // compiler this catch block ends here, so the method needs no return after it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime. The original throwable, checked or not, is
        // thrown as it is, and T is inferred at the call site, so invoke declares no checked
        // exception.
        throw (T) thrown;
    }
}
