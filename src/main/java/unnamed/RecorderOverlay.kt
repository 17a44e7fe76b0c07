/*
 * Shows a recorder control panel in a system overlay window while a service runs.
 * OverlayController keeps the single current window. OverlayState gives a bare ComposeView the
 * lifecycle and saved-state owners it needs outside an activity, then adds it to the window
 * manager. ServiceContentLambda wraps RecorderControls as the content, which collects the
 * recorder's state and level flows and drives pause, resume and stop.
 */
package unnamed

import android.app.Service
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.ViewManager
import android.view.WindowManager
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.garrozo.omnix.R

/** The services' overlay window: attached by VoiceRecorderService, removed by either service when it is destroyed. */
object OverlayController {
    @JvmField var overlay: OverlayState? = null

    /** Shows [content] in a small window over other apps, for as long as the service runs. */
    @JvmStatic
    fun attach(service: Service, content: Function2<Composer, Int, Unit>, mask: Int) {
        // Building the OverlayState adds the window at once, and the new state replaces the stored
        // one.
        overlay = OverlayState(service, content)
    }
}

/** An overlay window: a ComposeView in the window manager, with its own lifecycle. */
class OverlayState(context: Context, content: Function2<Composer, Int, Unit>) : LifecycleOwner, SavedStateRegistryOwner {
    @JvmField val lifecycleRegistry = LifecycleRegistry(this)
    private val savedState = SavedStateRegistryController.create(this)
    /**
     * Throws during construction if the context yields no window manager.
     */
    @JvmField val windowManager: ViewManager = context.getSystemService(WindowManager::class.java)!!
    @JvmField var composeView: ComposeView? = ComposeView(context)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry get() = savedState.savedStateRegistry

    init {
        // Must run while the lifecycle is still INITIALIZED, before the resume below, or the
        // saved-state registry rejects it.
        savedState.performRestore(null)
        // LifecycleRegistry steps through CREATED and STARTED to reach RESUMED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val view = composeView!!
        // Both owners are set before addView because a ComposeView looks them up from its view
        // tree when it is attached, and it fails without them.
        view.setViewTreeLifecycleOwner(this)
        view.setViewTreeSavedStateRegistryOwner(this)
        view.setContent { content(androidx.compose.runtime.currentComposer, 0) }
        // TYPE_APPLICATION_OVERLAY draws above other apps and needs the draw-over-apps permission.
        // FLAG_NOT_FOCUSABLE leaves key input to the window behind, and the gravity pins the
        // window to the top end corner.
        windowManager.addView(view, WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
            .apply { gravity = Gravity.TOP or Gravity.END })
    }
}

/** The overlay's content (kind 18): the recorder's state and level, pause or resume, and stop, which ends [service]. */
class ServiceContentLambda(kind: Int, private val service: Service) : Function2<Composer, Int, Unit> {
    /**
     * kind serves as the composable lambda's key.
     */
    private val content = composableLambdaInstance(kind, true, @Composable { RecorderControls(service) })

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

@Composable
fun RecorderControls(service: Service) {
    // collectAsState recomposes the row whenever either flow emits.
    val state by RecorderStateHolder.state.collectAsState()
    val level by RecorderStateHolder.level.collectAsState()
    Surface {
        Row {
            Text(stringResource(if (state.paused) R.string.recorderPaused else R.string.recorderRecording) + " $level")
            // Does nothing when no recorder is set; otherwise it flips the recorder's paused value
            // through get and set.
            Button({ RecordingHolder.recorder?.paused?.apply { set(!get()) } }) {
                Text(stringResource(if (state.paused) R.string.recorderResume else R.string.recorderPause))
            }
            Button({ service.stopSelf() }) { Text(stringResource(R.string.recorderStop)) }
        }
    }
}
