/*
 * Runs one of two suspend tasks chosen by the constructor used. Both store their arguments in
 * shared generic fields that run casts back to their types. Mode 0 sets the runner's current value
 * from SessionCoordinator.prepare, then runs the runner with two handlers. Mode 1 resolves a
 * packed size for non-empty text on the resolver's context and converts both halves. It passes the
 * new size to the text field manager only when it differs from the previous one and the manager
 * still holds the same text and converter.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class RangeLookupCoroutine private constructor(
    private val mode: Int,
    private val receiver: Any?,
    private val subject: Any,
    private val reference: Any?,
    private val target: Any,
    private val size: Long,
    private val extra: Any,
) {
    constructor(
        resolver: LayoutResolver,
        text: String,
        size: Long,
        previous: PackedValue?,
        manager: TextFieldManager,
        converter: UnitConverter,
    ) : this(1, resolver, text, previous, manager, size, converter)

    constructor(
        runner: SessionRunner,
        coordinator: SessionCoordinator,
        target: SessionTarget,
        size: Long,
        job: Job,
    ) : this(0, null, runner, coordinator, target, size, job)

    /**
     * Each cast below relies on the field layout set by the matching constructor, since mode is
     * set only there.
     */
    suspend fun run(scope: Any?) {
        when (mode) {
            0 -> {
                val sessionTarget = target as SessionTarget
                val coordinator = reference as SessionCoordinator
                val runner = subject as SessionRunner
                val handlerScope = scope as HandlerScope
                runner.current = SessionCoordinator.prepare(coordinator, sessionTarget, size)
                val job = extra as Job
                val primary = PrimaryHandler(coordinator, runner, job, handlerScope)
                val secondary = SecondaryHandler(coordinator, runner, sessionTarget, 3)
                runner.run(primary, secondary)
            }
            else -> {
                val converter = extra as UnitConverter
                val text = subject as String
                val manager = target as TextFieldManager
                val resolver = receiver as LayoutResolver
                // Empty text or an unspecified size skips the lookup entirely, leaving the result
                // null so nothing is updated.
                val result: PackedValue? = if (text.length != 0 && !PackedValue.isUnspecified(size)) {
                    val task = ResolveTask(size, null, resolver, text)
                    withContext(resolver.context, ResolveBlock(resolver, task, null))
                } else {
                    null
                }
                if (result != null) {
                    val packed = result.packed
                    // The high and low 32 bits are converted separately and repacked; for example,
                    // a packed value of 0x0000000A00000014 yields halves 10 and 20.
                    val resolved = PackedValue.pack(
                        converter.convert((packed shr 32).toInt()),
                        converter.convert((packed and 0xffffffffL).toInt())
                    )
                    // withContext suspends, so the text or converter may have changed meanwhile,
                    // and the update is applied only if both still match this request.
                    if (!PackedValue.sameAs(resolved, reference as PackedValue?) &&
                        manager.current().value.text == text &&
                        converter === manager.converter
                    ) {
                        manager.onUpdate.handle(TextFieldManager.withSize(manager.current().value, resolved))
                        manager.lastSize = PackedValue(resolved)
                    }
                }
            }
        }
    }
}
