// Replaces the Media3 pieces PlaybackPositionTracker (ExoPlayer's stuck-player check) uses besides
// ExoPlayerImpl's: the timeline and its period, the clock, Util.usToMs and the stuck-player error.
package unnamed

import androidx.media3.common.Timeline
import androidx.media3.common.util.Util

/** Timeline: empty (p), a period's uid (l), a period by uid (g). */
class wt2(private val timeline: Timeline) {
    fun p() = timeline.isEmpty

    fun l(periodIndex: Int): Any = timeline.getUidOfPeriod(periodIndex)

    fun g(uid: Any, info: PeriodInfo): PeriodInfo {
        timeline.getPeriodByUid(uid, info.period)
        info.windowOffsetUs = info.period.positionInWindowUs
        return info
    }
}

/** Timeline.Period with its offset in the window. */
class PeriodInfo {
    val period = Timeline.Period()
    @JvmField var windowOffsetUs = 0L
}

/** Clock (the check reads SystemClock itself). */
class ElapsedClock

object iz2 {
    /** Util.usToMs. */
    @JvmStatic fun R(timeUs: Long) = Util.usToMs(timeUs)
}

/** StuckPlayerException: how the player is stuck and for how long. */
class PlaybackTimeoutException(@JvmField val stuckType: Int, @JvmField val timeoutMs: Int) :
    IllegalStateException("Player stuck (type $stuckType) for $timeoutMs ms")
