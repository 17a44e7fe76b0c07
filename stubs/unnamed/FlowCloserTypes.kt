// Replaces the kotlinx.coroutines pieces FlowCloser uses: a closeable flow, its upstream, and a
// MutableSharedFlow used as a signal (tryEmit), made by MutableSharedFlow() with its defaults mask.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

interface CloseableFlow {
    fun close()
}

interface CloseableScope

class SignalChannel(@JvmField val flow: MutableSharedFlow<Any?>) {
    fun signal(value: Any?): Boolean = flow.tryEmit(value)

    companion object {
        /** Bits 0-2 of the mask leave replay, extra buffer and overflow at their defaults (0, 0, suspend). */
        @JvmStatic
        fun create(replay: Int, mask: Int, onBufferOverflow: BufferOverflow?): SignalChannel = SignalChannel(
            MutableSharedFlow(if (mask and 1 != 0) 0 else replay, 0, if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow)
        )
    }
}
