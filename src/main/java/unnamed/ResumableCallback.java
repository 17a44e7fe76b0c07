/*
 * Holds the saved state of a suspended SuspendOperation call. invokeSuspend() stores the resumed
 * result, flags label, and calls execute(null, this) so the operation reads label and result from
 * this same object; receiver is not assigned here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallback extends ContinuationImpl {
   public SuspendReceiver receiver;
   public Object result;
   public int label;
   public final SuspendOperation function;

   public ResumableCallback(SuspendOperation function, Continuation completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit to mark this call as a resumption.
      this.label |= -2147483648;
      return this.function.execute(null, this);
   }
}
