package unnamed;

import kotlin.Unit;

/** A button's action that runs the given one, such as the screen's onBack. */
public final class ProducerInvoker implements Producer {
    private final Producer action;

    public ProducerInvoker(Producer action, int kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
