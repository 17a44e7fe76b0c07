/*
 * Single-method contract that turns a value into a result through a suspendable call taking a
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer {

  public Object transform(Object value, Continuation completion);
}
