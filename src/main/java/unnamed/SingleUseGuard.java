/*
 * Lets one event run at a time. tryStart atomically claims the empty slot with a marker and fails
 * while the slot is held, and finish clears it and returns no continuations to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGuard extends Behavior {
  public final AtomicReference<Object> owner = new AtomicReference<>(null);

  @Override
  public final boolean tryStart(Event event) {
    AtomicReference<Object> owner = this.owner;
    return owner.compareAndSet(null, SlotMarkers.OCCUPIED);
  }

  @Override
  public final Continuation[] finish(Event event) {
    owner.set(null);
    return Constants.EMPTY_CONTINUATIONS;
  }
}
