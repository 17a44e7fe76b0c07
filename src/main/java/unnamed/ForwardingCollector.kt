package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as Flow2
import androidx.compose.foundation.interaction.PressInteraction.Press as StartEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as StopEvent

class ForwardingCollector(
    private val flow: Flow2,
    private val sink: StartEvent,
    private val mode: Int
) {
    suspend fun collect() {
        // Mode 0 emits the sink wrapped in a StopEvent. Other modes emit it unchanged.
        when (mode) {
            0 -> flow.emit(StopEvent(sink))
            else -> flow.emit(sink)
        }
    }
}
