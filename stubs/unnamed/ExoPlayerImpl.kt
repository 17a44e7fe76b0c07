// Replaces Media3's ExoPlayerImpl (also as PlayerImpl) and the parts of it that
// AudioPlayerService's inlined release touches: it wraps the real ExoPlayer, which does every Player call;
// releaseInternal() is the real release, and the later release steps clear this wrapper's own parts.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Clock
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.CopyOnWriteArrayList

class ExoPlayerImpl(@JvmField val player: ExoPlayer) : PlayerImpl, ExoPlayer by player {
    @JvmField val listeners = ListenerSet(player)
    @JvmField val audioListeners = ListenerSet(player)
    @JvmField val internal = ExoPlayerImplInternal(player)
    @JvmField val handler = HandlerWrapper(player.applicationLooper)
    @JvmField val playerSession = PlayerSession(handler)
    @JvmField val playerWrapper = PlayerWrapper(handler, this, PlayerEventListener(this))
    @JvmField var deviceIdHolder: DeviceIdListenerHolder? = null
    @JvmField val audioFocus = PlayerPart()
    @JvmField val wakeLock = PlayerPart()
    @JvmField val wifiLock = PlayerPart()
    @JvmField var playbackInfo = PlaybackInfo()
    @JvmField var videoSurface: Surface? = null
    @JvmField var playbackState: CueGroup = CueGroup.EMPTY_TIME_ZERO
    @JvmField var released = false

    /** Releases the real player, whose playback thread is then done. */
    fun releaseInternal() {
        player.release()
        internal.released = true
    }

    fun clearVideoOutput() = player.clearVideoSurface()

    /** Stops playback and reports the error to the listeners. */
    fun stopWithError(error: PlaybackException) {
        player.stop()
        listeners.sendEvent(Player.EVENT_PLAYER_ERROR) { (it as Player.Listener).onPlayerError(error) }
    }

    /** Sends a message of [type] with [payload] to the renderers of [trackType]. */
    fun sendMessage(trackType: Int, type: Int, payload: Int) {
        for (i in 0 until rendererCount) if (getRendererType(i) == trackType) createMessage(getRenderer(i)).setType(type).setPayload(payload).send()
    }

    companion object {
        @JvmStatic
        fun withPlaybackState(info: PlaybackInfo, state: Int) = info.copy().also { it.state = state }
    }
}

/** ExoPlayerImpl as PlayerControlAction names it: playlist mode is shuffle mode. */
interface PlayerImpl : ExoPlayer {
    fun setPlaylistMode(enabled: Boolean) = setShuffleModeEnabled(enabled)
    fun seekTo(index: Int, position: Long, repeat: Boolean) = seekTo(index, position)
}

/** Listeners that this wrapper added to the real player. */
class ListenerSet(private val player: ExoPlayer) {
    @JvmField val events = Events()
    private val added = CopyOnWriteArrayList<Player.Listener>()

    fun add(listener: Player.Listener) {
        added += listener
        player.addListener(listener)
    }

    /**
     * The eventFlag is ignored, and the event runs at once, on the calling thread, for the
     * listeners added through add. Media3's ListenerSet instead queues the event, flushes it on
     * its looper's handler and records the flag for onEvents.
     */
    fun sendEvent(eventFlag: Int, event: ListenerEvent) = added.forEach { event.invokeListener(it) }

    fun release() {
        added.forEach { player.removeListener(it) }
        added.clear()
    }

    class Events {
        @JvmField val items = CopyOnWriteArrayList<HandlerMessage>()
    }
}

/** A listener entry with the handler session it reports to. */
class HandlerMessage(@JvmField val session: PlayerSession?) {
    @JvmField var released = false
}

/** The player's internal part: its playback thread, released when the real player is. */
class ExoPlayerImplInternal(player: ExoPlayer) {
    @JvmField var released = false
    @JvmField val playbackThread: Looper = player.playbackLooper
    @JvmField val clock: Clock = Clock.DEFAULT
    @JvmField val releaseTimeoutMs = 500L
    @JvmField val messageHandler = Handler(playbackThread) { (it.obj as ConditionVariable).open() }
}

class HandlerWrapper(looper: Looper) {
    @JvmField val handler = Handler(looper)
    fun removeMessages(what: Int) = handler.removeMessages(what)
    fun sendEmptyMessageDelayed(what: Int, delayMs: Int) = handler.sendEmptyMessageDelayed(what, delayMs.toLong())
    fun post(task: Runnable) = handler.post(task)
}

/** The wrapper's event session, released on its handler: its media-period queue, the listeners its events go to. */
class PlayerSession(@JvmField val handler: HandlerWrapper) {
    @JvmField var released = false
    @JvmField val queue = QueueHolder()
    @JvmField val listeners = CopyOnWriteArrayList<BandwidthListener>()

    fun createEvent(periodId: FirstComponent?) = EventInfo(periodId)

    /** Hands the event to each listener. */
    fun dispatch(event: EventInfo, eventFlag: Int, payload: EventPayload) = listeners.forEach { payload.invoke(it) }

    fun release() {
        released = true
    }
}

/** The stuck-player check's parts: handler, player, listener (whose owner stops with the error), the period it reads, its clock. */
class PlayerWrapper(@JvmField val handler: Any?, @JvmField val player: Any?, @JvmField val listener: Any?) {
    @JvmField val period = Timeline.Period()
    @JvmField val clock: Clock = Clock.DEFAULT
}

class PlayerEventListener(@JvmField val owner: ExoPlayerImpl) : Player.Listener

class DeviceIdListenerHolder {
    @JvmField var contextRef: Any? = null
    @JvmField var listener: Any? = null
    @JvmField var exoPlayer: Any? = null
}

/** A switchable part of the player (audio focus, wake and wifi locks). */
class PlayerPart {
    @JvmField var enabled = true
    fun setEnabled(on: Boolean) {
        enabled = on
    }
    fun release() {
        enabled = false
    }
}

/** The wrapper's copy of the playback state and positions. */
class PlaybackInfo {
    @JvmField var pending = false
    @JvmField var periodId: Any? = null
    @JvmField var state = Player.STATE_IDLE
    @JvmField var currentPosition = 0L
    @JvmField var startPosition = 0L
    @JvmField var bufferedPosition = 0L

    fun copy() = copy(periodId)

    fun copy(periodId: Any?) = PlaybackInfo().also {
        it.periodId = periodId
        it.state = state
        it.currentPosition = currentPosition
        it.startPosition = startPosition
        it.bufferedPosition = bufferedPosition
    }
}

/** Runs a release step (kind 10: the player session's). */
class MessageRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        if (kind == 10) (target as PlayerSession).release()
    }
}

object PlaybackConstants {
    @JvmField val EMPTY: CueGroup = CueGroup.EMPTY_TIME_ZERO
}

object ExoPlayerLibraryInfo {
    /**
     * This holds Util.DEVICE_DEBUG_INFO, a description of the device, whereas Media3's
     * ExoPlayerLibraryInfo.VERSION is the library's version name.
     */
    @JvmField val VERSION: String = Util.DEVICE_DEBUG_INFO
}

object ReleaseMetadata {
    @JvmField val sessionIds = HashSet<String>()
    @JvmField var buildId: String = MediaLibraryInfo.registeredModules()
}
