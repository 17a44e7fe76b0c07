/*
 * Copies the player's play state and current document into PlayerHolder's state boxes after every
 * batch of player events. It also routes ListenerAdapter's calls to the Media3 listener methods.
 */
package unnamed;

import android.app.Service;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** The player listener that AudioPlayerService (service) adds: keeps PlayerHolder's playing and current document for the player screen. */
public final class PlayerListener implements Player.Listener {
    public final Service service;

    public PlayerListener(Service service) {
        this.service = service;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        PlayerHolder.playing.setValue(player.isPlaying());
        // Goes through requirePlayer, so this throws if PlayerHolder holds no player.
        PlayerHolder.current.setValue(PlayerHolder.currentUri());
    }

    /** The listener calls of ListenerAdapter: an error, the first frame, events. */
    public void fail(PlaybackException error) {
        onPlayerError(error);
    }

    public void release() {
        onRenderedFirstFrame();
    }

    public void onEvents(PlayerEvents events) {
        // Rebuilds Media3 events from the adapter's flag set and reports them against
        // PlayerHolder's player.
        onEvents(PlayerHolder.requirePlayer(), new Player.Events(events.flags.flags));
    }
}
