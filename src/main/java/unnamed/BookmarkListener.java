package unnamed;

import androidx.media3.common.Player;

/** Restores a bookmark: once the player is ready at the bookmarked item, seeks to the saved position and stops listening. */
public final class BookmarkListener implements Player.Listener {
    public final long position;
    public final int index;

    public BookmarkListener(long position, int index) {
        this.position = position;
        this.index = index;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        if (player.getPlaybackState() == Player.STATE_READY && player.getCurrentMediaItemIndex() == index) {
            player.removeListener(this);
            player.seekTo(index, position);
        }
    }
}
