// Replaces the unidentified library pieces RangeLookupCoroutine's two modes use: a session runner
// with its coordinator, target and two handlers (mode 0), and a text layout resolver working on a
// coroutine context with a packed size value (mode 1).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** A packed pair of 32-bit values; UNSPECIFIED marks none. */
class PackedValue(@JvmField val packed: Long) {
    companion object {
        const val UNSPECIFIED = Long.MIN_VALUE

        @JvmStatic fun isUnspecified(packed: Long) = packed == UNSPECIFIED

        @JvmStatic fun sameAs(packed: Long, other: PackedValue?) = other != null && other.packed == packed

        @JvmStatic fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
    }
}

/** Resolves the packed size of a text on its own context. */
interface LayoutResolver {
    val context: CoroutineContext

    suspend fun resolve(size: Long, text: String): PackedValue?
}

class ResolveTask(@JvmField val size: Long, unused: Any?, @JvmField val resolver: LayoutResolver, @JvmField val text: String)

/** The block run on the resolver's context. */
class ResolveBlock(private val resolver: LayoutResolver, private val task: ResolveTask, unused: Any?) :
    suspend (CoroutineScope) -> PackedValue? {
    override suspend fun invoke(scope: CoroutineScope): PackedValue? = resolver.resolve(task.size, task.text)
}

/** What a session is prepared for. */
interface SessionTarget

/** The scope the handlers run in. */
interface HandlerScope

/** A session prepared for a target of a size. */
class PreparedSession(@JvmField val target: SessionTarget, @JvmField val size: Long)

class SessionCoordinator {
    companion object {
        @JvmStatic fun prepare(coordinator: SessionCoordinator, target: SessionTarget, size: Long): PreparedSession = PreparedSession(target, size)
    }
}

class PrimaryHandler(@JvmField val coordinator: SessionCoordinator, @JvmField val runner: SessionRunner, @JvmField val job: Job, @JvmField val scope: HandlerScope)

class SecondaryHandler(@JvmField val coordinator: SessionCoordinator, @JvmField val runner: SessionRunner, @JvmField val target: SessionTarget, @JvmField val kind: Int)

/** Runs its current session with the two handlers. */
abstract class SessionRunner {
    var current: PreparedSession? = null

    abstract suspend fun run(primary: PrimaryHandler, secondary: SecondaryHandler)
}
