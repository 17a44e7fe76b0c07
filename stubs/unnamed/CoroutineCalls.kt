package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Replaces kotlin's startCoroutineUninterceptedOrReturn for a suspend block that is no suspend lambda class. */
object CoroutineCalls {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun startDirect(block: Function2<*, *, *>, receiver: Any?, completion: Continuation<Any?>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
}
