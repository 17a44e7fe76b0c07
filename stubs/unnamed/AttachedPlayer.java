package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/** Replaces the session's player that DataSource attaches and ItemConsumer and QueuedFetch hand tasks to. */
public final class AttachedPlayer {
    public final Player player;

    public AttachedPlayer(Player player) { this.player = player; }

    /** Sets the item, from its start if asked. */
    public void dispatch(MediaItem item, boolean resetPosition) { player.setMediaItem(item, resetPosition); }
}
