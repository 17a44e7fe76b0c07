/*
 * Passes each int to the player's backend as a message with fixed arguments 1 and 19, and drops
 * the value once the backend has been released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class PlayerIntConsumer implements IntConsumer {
    public final DeviceIdListenerHolder player;

    public PlayerIntConsumer(DeviceIdListenerHolder deviceIdListenerHolder) {
        this.player = deviceIdListenerHolder;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int value) {
        // exoPlayer must be an ExoPlayerImpl, or this cast throws ClassCastException.
        ExoPlayerImpl backend = (ExoPlayerImpl) this.player.exoPlayer;
        if (!backend.released) {
            backend.sendMessage(1, 19, value);
        }
    }
}
