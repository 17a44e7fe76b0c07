package unnamed

import androidx.media3.common.Player

/** Replaces the session's player wrapper as a session task reads it: current item index and position. */
class SessionPlayer(private val player: Player) {
    fun currentItemIndex() = player.currentMediaItemIndex

    fun currentPosition() = player.currentPosition
}
