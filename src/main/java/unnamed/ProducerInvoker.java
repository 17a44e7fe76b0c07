/*
 * Runs the wrapped action once per invoke and returns Unit, matching a Kotlin () -> Unit callback;
 * any result of the action is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A button's action that runs the given one, such as the screen's onBack. */
public final class ProducerInvoker implements Function0 {
    private final Function0 action;

    public ProducerInvoker(Function0 action, int kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
