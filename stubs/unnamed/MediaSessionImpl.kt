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
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionResult
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import java.util.concurrent.atomic.AtomicReference
import com.google.common.util.concurrent.Futures

class ExoPlayerBuilder(@JvmField val context: Context, @JvmField val player: ExoPlayer) {
    @JvmField var built = false
    @JvmField var loadControl: ProcessorFactory? = null
    @JvmField var playerName = ""
    @JvmField var commandButtons = ProviderFactory()
    @JvmField var customLayout = ProviderFactory()
    @JvmField var sessionCommands = ProviderFactory()
    @JvmField var audioAttributes = AudioAttributes()
    @JvmField var extras: Bundle = Bundle.EMPTY
    @JvmField var sessionExtras: Bundle = Bundle.EMPTY
    @JvmField var handleAudioFocus = true
    @JvmField var handleAudioNoisy = true

    companion object {
        @JvmField val cachedDisplay = AtomicReference<DisplayDimensions>()
    }
}

/** A list of command buttons. */
class ProviderFactory : ArrayList<CommandButton>()

/** The session's callback, with Media3's default answers. */
class AudioAttributes : MediaSession.Callback

/** A bitmap loader for the session's artwork. */
interface ProcessorFactory : BitmapLoader

/** Settings of the default bitmap loader. */
class DefaultLoadControlBuilder(@JvmField val context: Context) {
    @JvmField var maxBufferBytes = 0
    @JvmField var prioritizeTimeOverSize = false
}

/** Media3's DataSourceBitmapLoader, built from its settings. */
class BuilderFactory(settings: DefaultLoadControlBuilder) : ProcessorFactory, BitmapLoader by DataSourceBitmapLoader.Builder(settings.context)
    .setMaximumOutputDimension(settings.maxBufferBytes).setMakeShared(settings.prioritizeTimeOverSize).build()

/** A loader given to the builder, under the size limit. */
class LoadControlWrapper(@JvmField val limit: Int, @JvmField val kind: Int, loader: ProcessorFactory) : ProcessorFactory, BitmapLoader by loader

/** Media3's CacheBitmapLoader over [loader]. */
class DecoratedFactory(@JvmField val kind: Int, loader: ProcessorFactory) : ProcessorFactory, BitmapLoader by CacheBitmapLoader(loader)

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
    context: Context, id: String, player: ExoPlayer, customLayout: ProviderFactory, buttonPreferences: ProviderFactory,
    itemButtons: ProviderFactory, callback: AudioAttributes, tokenExtras: Bundle, sessionExtras: Bundle, bitmapLoader: ProcessorFactory,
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
        session.player.setMediaItems(items.map { it as MediaItem }, index, position)
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    init {
        synchronized(lock) { sessions[id] = this }
    }

    fun release() = session.release()

    companion object {
        @JvmField val lock = Any()
        @JvmField val sessions = HashMap<String, MediaSessionImpl>()
    }
}
