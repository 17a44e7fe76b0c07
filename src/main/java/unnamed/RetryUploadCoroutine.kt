package unnamed

import androidx.compose.foundation.interaction.Interaction as Event
import androidx.compose.foundation.interaction.MutableInteractionSource as Flow2
import androidx.compose.foundation.interaction.PressInteraction.Cancel as CancelEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as EndEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RetryUploadCoroutine(
    private val waiter: ResultWaiter,
    private val position: Long,
    private val sink: Flow2,
    private val holder: UploadHolder,
) {
    suspend fun run(scope: CoroutineScope) {
        val startJob = scope.launch(block = StartTask(holder, position, sink, null, 0))
        val success = waiter.awaitResult()
        // If the start task already finished, its pending event is closed with an end on success
        // or a cancel on failure.
        if (!startJob.isActive) {
            val pending = holder.pendingEvent
            if (pending != null) {
                val end: Event = if (success) EndEvent(pending) else CancelEvent(pending)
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
        // On success the start and end events are emitted as a pair.
        val start = StartEvent(position)
        val end = EndEvent(start)
        sink.emit(start)
        sink.emit(end)
        // pendingEvent is null on every return.
        holder.pendingEvent = null
    }
}
