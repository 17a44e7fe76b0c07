// Replaces kotlinx.coroutines' StandaloneCoroutine and LazyStandaloneCoroutine (private there): the coroutines that launch starts.
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

open class StandaloneCoroutine(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

class LazyCoroutine(context: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) : StandaloneCoroutine(context, false) {
    /**
     * The block's coroutine is created here, when the job starts, not at construction as in
     * kotlinx.coroutines.
     */
    override fun onStart() = CoroutineStart.DEFAULT.invoke(block, this, this)
}
