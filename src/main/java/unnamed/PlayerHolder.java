/*
 * Holds one process-wide player and the shared state the player screen reads, all in static
 * fields. init must run before requirePlayer or currentUri, which throw while no player exists;
 * the seek calls do nothing in that case instead. PlayerListener refreshes playing and current
 * from the player after each batch of events.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

/** The app's audio player (a Media3 ExoPlayer behind ExoPlayerImpl), its playlist, and what the player screen shows of it. */
public final class PlayerHolder {
    public static ExoPlayer instance;
    public static Context context;
    /** The loaded folder's documents, in their order. */
    public static final ArrayList<Uri> playlist = new ArrayList<>();
    /** Whether the player plays, and its current document; PlayerListener keeps them. */
    public static final StateBox<Object> playing = new StateBox<>(false);
    public static final StateBox<Object> current = new StateBox<>(null);

    private PlayerHolder() {}

    /** Creates the player unless a usable one exists. */
    public static void init(Context context) {
        // A released player is replaced as if none existed; the cast assumes that instance, when
        // set, is an ExoPlayerImpl.
        if (instance == null || ((ExoPlayerImpl) instance).released) {
            // Keeping the application context lets the static field outlive the caller.
            PlayerHolder.context = context.getApplicationContext();
            instance = new ExoPlayerImpl(new ExoPlayer.Builder(PlayerHolder.context).build());
        }
    }

    public static ExoPlayer requirePlayer() {
        if (instance == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return instance;
    }

    public static Uri currentUri() {
        MediaItem item = requirePlayer().getCurrentMediaItem();
        // Null when nothing is loaded or when the item has no local configuration.
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri;
    }

    public static void seekForward() {
        if (instance != null) {
            instance.seekForward();
        }
    }

    public static void seekBack() {
        if (instance != null) {
            instance.seekBack();
        }
    }
}
