// Replaces the kotlinx.coroutines and Compose foundation/ui pieces the coroutine .kt files use:
// transformLatest's flow, the delayed press and the press in progress, the debug indication's node,
// and the scroll-capture candidate; each hands on to the real one.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.semantics.SemanticsNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** ChannelFlowTransformLatest: the upstream flow and the transform run for each value. */
class ScopedFlow(@JvmField val source: SourceFlow, private val transform: suspend FlowCollector<Any?>.(Any?) -> Unit) {
    suspend fun block(collector: FlowCollector<Any?>, value: Any?) = collector.transform(value)
}

/** A flow whose values go to a Transformer (a collector written as transform). */
class SourceFlow(private val flow: Flow<Any?>) {
    suspend fun collect(collector: Transformer) = flow.collect { collector.transform(it) }
}

/** DefaultDebugIndication's node: pressed, hovered and focused; draws a shade over its content for them. */
class DebugIndicationNode : Modifier.Node(), DrawModifierNode {
    var pressed = false
    var hovered = false
    var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        else if (hovered || focused) drawRect(Color.Black.copy(alpha = 0.1f), size = size)
    }
}

/** The press in progress. */
class PendingPress {
    @JvmField var pendingEvent: PressInteraction.Press? = null
}

/** Kind 0: the delayed press; after the tap delay it records and emits the press. */
class DelayedPressTask(
    private val holder: PendingPress,
    private val position: Long,
    private val sink: MutableInteractionSource,
    unused: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait here is a fixed 40 ms and is always taken. Compose's clickable waits the
        // platform tap timeout, and only inside a scrollable container.
        delay(TAP_INDICATION_DELAY)
        val press = PressInteraction.Press(Offset(position))
        sink.emit(press)
        holder.pendingEvent = press
    }

    companion object {
        const val TAP_INDICATION_DELAY = 40L
    }
}

/** ScrollCaptureCandidate: a semantics node, as the scroll-capture scroll reads it. */
class ScrollCaptureCandidate(@JvmField val node: SemanticsNode)
