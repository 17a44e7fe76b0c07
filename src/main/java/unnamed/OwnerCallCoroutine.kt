/*
 * Runs one of two flow operations, chosen by a mode that the secondary constructor used fixes.
 * Mode 0 calls the owner's block with the collector and argument. Any other mode collects the
 * owner's source through a ScopeLauncher tied to the given scope.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class OwnerCallCoroutine private constructor(
    private val mode: Int,
    private val owner: ScopedFlow,
    private val collector: FlowCollector<Any?>,
    private val argument: Any?,
) {
    constructor(owner: ScopedFlow, collector: FlowCollector<Any?>, argument: Any?) : this(0, owner, collector, argument)

    constructor(owner: ScopedFlow, collector: FlowCollector<Any?>) : this(1, owner, collector, null)

    suspend fun run(scope: CoroutineScope) {
        when (mode) {
            0 -> owner.block(collector, argument)
            else -> {
                // Collect the owner's source, forwarding values within the given scope.
                val holder = Ref.ObjectRef<Any?>()
                // A fresh holder is made on each call, so no launcher state carries over between
                // runs.
                owner.source.collect(ScopeLauncher(holder, scope, owner, collector, 0))
            }
        }
    }
}
