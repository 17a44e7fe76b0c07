package unnamed;

import android.app.Service;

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
        PlayerHolder.current.setValue(PlayerHolder.currentUri());
    }
}
