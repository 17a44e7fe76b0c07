// Replaces the Media3 piece PlaybackPositionTracker (ExoPlayer's stuck-player check) uses besides
// ExoPlayerImpl's and the timeline: the stuck-player error.
package unnamed

/** StuckPlayerException: how the player is stuck and for how long. */
class PlaybackTimeoutException(@JvmField val stuckType: Int, @JvmField val timeoutMs: Int) :
    IllegalStateException("Player stuck (type $stuckType) for $timeoutMs ms")
