/*
 * Emits one press-related interaction into an interaction source, where its collectors see it;
 * emit suspends, so it must run inside a coroutine.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class PressInteractionEmitter(
    private val interactionSource: MutableInteractionSource,
    private val press: PressInteraction.Press,
    private val mode: Int
) {
    suspend fun emit() {
        // Mode 0 emits the press's release. Other modes emit the press itself.
        when (mode) {
            0 -> interactionSource.emit(PressInteraction.Release(press))
            else -> interactionSource.emit(press)
        }
    }
}
