// Replaces Media3's MediaSession.Builder and the session it builds as AudioPlayerService does it inline: the
// builder's settings with their defaults, the bitmap loader chain, and the session, which hands all of them on to
// the real MediaSession.Builder.
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.util.BitmapLoader
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionResult
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import java.util.concurrent.atomic.AtomicReference
import com.google.common.util.concurrent.Futures

class SessionBuilder(@JvmField val context: Context, @JvmField val player: ExoPlayer) {
    @JvmField var built = false
    @JvmField var bitmapLoader: BitmapLoader? = null
    @JvmField var id = ""
    @JvmField var customLayout = CommandButtonList()
    @JvmField var mediaButtonPreferences = CommandButtonList()
    @JvmField var commandButtonsForMediaItems = CommandButtonList()
    @JvmField var callback = DefaultSessionCallback()
    @JvmField var extras: Bundle = Bundle.EMPTY
    @JvmField var sessionExtras: Bundle = Bundle.EMPTY
    @JvmField var showPlayButtonIfPlaybackIsSuppressed = true
    @JvmField var periodicPositionUpdateEnabled = true

    companion object {
        @JvmField val cachedDisplay = AtomicReference<DisplayDimensions>()
    }
}

/** A list of command buttons. */
class CommandButtonList : ArrayList<CommandButton>()

/** The session's callback, with Media3's default answers. */
class DefaultSessionCallback : MediaSession.Callback

/** Settings of the default bitmap loader. */
class DataSourceBitmapLoaderSettings(@JvmField val context: Context) {
    @JvmField var maximumOutputDimension = 0
    @JvmField var makeShared = false
}

/** Media3's DataSourceBitmapLoader, built from its settings. */
class DefaultBitmapLoader(settings: DataSourceBitmapLoaderSettings) : BitmapLoader by DataSourceBitmapLoader.Builder(settings.context)
    .setMaximumOutputDimension(settings.maximumOutputDimension).setMakeShared(settings.makeShared).build()

/** A loader given to the builder, under the size limit. */
class SizeLimitedBitmapLoader(@JvmField val limit: Int, @JvmField val kind: Int, loader: BitmapLoader) : BitmapLoader by loader

/** Bitmap sizes of the display (API 29). */
class DisplayDimensions(@JvmField val sizes: IntArray)

object PlayerDefaults {
    /** The largest artwork the system shows: its dimen, else the screen width. */
    @JvmField val defaultSize: Supplier<Int> = Suppliers.memoize {
        val resources = Resources.getSystem()
        try {
            resources.getDimensionPixelSize(resources.getIdentifier("config_mediaMetadataBitmapMaxSize", "dimen", "android"))
        } catch (e: Resources.NotFoundException) {
            resources.displayMetrics.widthPixels
        }
    }
}

/** The media session: the real MediaSession built from the builder's values; core is this, its key the session id; a session task's player and its set-items. */
class MediaSessionImpl(
    context: Context, id: String, player: ExoPlayer, customLayout: CommandButtonList, buttonPreferences: CommandButtonList,
    itemButtons: CommandButtonList, callback: MediaSession.Callback, tokenExtras: Bundle, sessionExtras: Bundle, bitmapLoader: BitmapLoader,
    playIfSuppressed: Boolean, periodicPositionUpdates: Boolean,
) {
    @JvmField val session: MediaSession = MediaSession.Builder(context, player).setId(id).setCustomLayout(customLayout)
        .setMediaButtonPreferences(buttonPreferences).setCommandButtonsForMediaItems(itemButtons).setCallback(callback)
        .setExtras(tokenExtras).setSessionExtras(sessionExtras).setBitmapLoader(bitmapLoader)
        .setShowPlayButtonIfPlaybackIsSuppressed(playIfSuppressed).setPeriodicPositionUpdateEnabled(periodicPositionUpdates).build()
    @JvmField val key = id
    @JvmField val core = this
    @JvmField val player = SessionPlayer(player)

    /** A controller's items to the player, at the index and position (-1 and TIME_UNSET start over); the result is immediate. */
    fun applyItems(controller: MediaSession.ControllerInfo?, items: List<*>, index: Int, position: Long): Any {
        // Here a controller's items go straight to the player. Media3 first passes them to the
        // session callback's onSetMediaItems and sets what that call's future returns.
        session.player.setMediaItems(items.map { it as MediaItem }, index, position)
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    init {
        synchronized(lock) { sessions[id] = this }
    }

    /**
     * This releases only the real session, and its entry in sessions stays. Media3's release also
     * removes the session from its own id map.
     */
    fun release() = session.release()

    companion object {
        @JvmField val lock = Any()
        @JvmField val sessions = HashMap<String, MediaSessionImpl>()
    }
}
