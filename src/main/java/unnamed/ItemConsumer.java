package unnamed;

import androidx.media3.common.Player;

public final class ItemConsumer implements Handler3, Visitor {

    public final Scope scope;

    public ItemConsumer(Scope scope) {
        this.scope = scope;
    }

    @Override
    public void accept(Object msg) {
        // Every message is cast to Event2, so any other type throws ClassCastException.
        scope.handle((Event2) msg);
    }

    @Override
    public Object evaluate(Context2 context, Parameters params, int interval) {
        Object state = scope.state;
        // Fails with NullPointerException when the scope has no state, before the cast to Player.
        state.getClass();
        Player player = (Player) state;
        Tracker tracker = context.tracker;
        context.setParameters(params);
        tracker.getClass();
        TrackerFrame trackerFrame = new TrackerFrame(-6);
        return Constants.wrap(trackerFrame);
    }
}
