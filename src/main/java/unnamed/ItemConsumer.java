/*
 * Connects a Scope to two callback interfaces: accept hands each message to the scope, and
 * evaluate sets the parameters on the session and returns a wrapped TrackerFrame.
 */
package unnamed;

import androidx.media3.common.Player;

public final class ItemConsumer implements SessionTask, Visitor {

    public final Scope scope;

    public ItemConsumer(Scope scope) {
        this.scope = scope;
    }

    @Override
    public void accept(Object msg) {
        // Every message is cast to AttachedPlayer, so any other type throws ClassCastException.
        scope.handle((AttachedPlayer) msg);
    }

    @Override
    public Object evaluate(TaskSession context, Parameters params, int interval) {
        // evaluate needs scope.state to be a non-null Player; null fails at getClass and any other
        // type fails at the cast.
        Object state = scope.state;
        state.getClass();
        Player player = (Player) state;
        Tracker tracker = context.tracker;
        context.setParameters(params);
        tracker.getClass();
        // The frame is built with -6 whatever interval is passed.
        TrackerFrame trackerFrame = new TrackerFrame(-6);
        return Constants.wrap(trackerFrame);
    }
}
