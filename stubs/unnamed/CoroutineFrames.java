// Replaces kotlinx.coroutines and Kotlin compiler internals that ResumableCallback and
// SingleUseGuard build on: the suspend call ResumableCallback resumes, and a StateFlow slot.
package unnamed;

import kotlin.coroutines.Continuation;

/** The receiver of the suspend function ResumableCallback resumes. */
final class SuspendReceiver {}

/** The suspend function ResumableCallback resumes: execute(receiver, continuation). */
interface SuspendOperation {
    Object execute(Object receiver, ResumableCallback continuation);
}

/** AbstractSharedFlowSlot: taken for a flow, freed with the continuations to resume. */
abstract class Behavior {
    public abstract boolean tryStart(Event flow);
    public abstract Continuation[] finish(Event flow);
}

/** The StateFlow a slot belongs to. */
final class Event {}

/** The marker an occupied slot holds. */
final class SlotMarkers {
    static final Object OCCUPIED = new Object();
}
