// Replaces the kotlinx.coroutines and Compose foundation/ui members the coroutine .kt files use
// under other names: transformLatest's flow and collector, the press-interaction helpers, the
// debug indication's node and counters, and the scroll-capture semantics reads; each hands on to
// the real one.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector. */
typealias Subscription_v2 = FlowCollector<Any?>

/** ChannelFlowTransformLatest: the upstream flow and the transform run for each value. */
class ScopedFlow(@JvmField val source: SourceFlow, private val transform: suspend FlowCollector<Any?>.(Any?) -> Unit) {
    suspend fun block(collector: Subscription_v2, value: Any?) = collector.transform(value)
}

/** A flow whose values go to a Transformer (a collector written as transform). */
class SourceFlow(private val flow: Flow<Any?>) {
    suspend fun collect(collector: Transformer) = flow.collect { collector.transform(it) }
}

/** Ref.IntRef. */
class Counter {
    @JvmField var count = 0
}

/** DefaultDebugIndication's node: pressed, hovered and focused; draws a shade over its content for them. */
class ControllerState : Modifier.Node(), DrawModifierNode {
    var started = false
    var connected = false
    var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (started) drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        else if (connected || focused) drawRect(Color.Black.copy(alpha = 0.1f), size = size)
    }
}

/** invalidateDraw. */
fun DataYieldAllUpdate(controller: ControllerState) = controller.invalidateDraw()

/** PressGestureScope.tryAwaitRelease. */
interface ResultWaiter {
    suspend fun awaitResult(): Boolean
}

/** The press in progress. */
class UploadHolder {
    @JvmField var pendingEvent: PressInteraction.Press? = null
}

/** PressInteraction.Press at a packed position. */
fun StartEvent(position: Long) = PressInteraction.Press(Offset(position))

/** Kind 0: the delayed press; after the tap delay it records and emits the press. */
class StartTask(
    private val holder: UploadHolder,
    private val position: Long,
    private val sink: MutableInteractionSource,
    unused: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TAP_INDICATION_DELAY)
        val press = StartEvent(position)
        sink.emit(press)
        holder.pendingEvent = press
    }

    companion object {
        const val TAP_INDICATION_DELAY = 40L
    }
}

/** A semantics node, as the scroll-capture scroll reads it. */
class AudioProcessor(@JvmField val node: SemanticsNode)

val SemanticsNode.properties: SemanticsConfiguration get() = config

/** The configuration's entries by key. */
val SemanticsConfiguration.entries: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }

/** The value of a key that must be present. */
@Suppress("UNCHECKED_CAST")
fun SemanticsConfiguration.require(key: SemanticsPropertyKey<*>): Any? = this[key as SemanticsPropertyKey<Any?>]

object CoroutineKeys {
    val offsetAction = SemanticsActions.ScrollByOffset
}

object Keys {
    val contextElement = SemanticsProperties.VerticalScrollAxisRange
}
