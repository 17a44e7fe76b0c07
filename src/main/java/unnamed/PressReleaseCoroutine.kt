/*
 * Runs one press gesture: a start task is launched, then the wait for release decides how the
 * press is closed. The task and this code share holder.pendingEvent, which is read once the task
 * has finished. A finished task's press gets a Release or Cancel. When the task is cancelled
 * instead, a full press-and-release pair is reported, but only on success.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PressReleaseCoroutine(
    private val waiter: PressGestureScope,
    private val position: Long,
    private val sink: MutableInteractionSource,
    private val holder: PendingPress,
) {
    suspend fun run(scope: CoroutineScope) {
        val startJob = scope.launch(block = DelayedPressTask(holder, position, sink, null, 0))
        // tryAwaitRelease suspends until the pointer lifts, returning true, or until the gesture
        // is cancelled, returning false.
        val success = waiter.tryAwaitRelease()
        // If the start task already finished, its pending press is closed with a release on
        // success or a cancel on failure.
        if (!startJob.isActive) {
            val pending = holder.pendingEvent
            if (pending != null) {
                val end: Interaction = if (success) PressInteraction.Release(pending) else PressInteraction.Cancel(pending)
                sink.emit(end)
            }
            holder.pendingEvent = null
            return
        }
        startJob.cancel()
        // Join waits for the cancelled task to stop before anything is emitted.
        startJob.join()
        if (!success) {
            holder.pendingEvent = null
            return
        }
        // On success the press and its release are emitted as a pair.
        val start = PressInteraction.Press(Offset(position))
        val end = PressInteraction.Release(start)
        sink.emit(start)
        sink.emit(end)
        // pendingEvent is null on every return.
        holder.pendingEvent = null
    }
}
