// Replaces the Compose runtime/ui/animation pieces SwitchLambda's merged lambdas use: the job to
// cancel, the visibility transition, a refreshable node, the layout delegate's dirty flags, the
// subcomposition's item states and their scatter set, the retained-values store, provided and lazy
// values, the popup host, the position-callback dispatcher, the input view and an invalidation state.
package unnamed;

import android.view.View;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** JobKt.cancel. */
final class CoroutineHelpers {
    static void cancel(Object job, CancellationException cause) { ((Job) job).cancel(cause); }
}

/** A holder of the job to cancel. */
final class ResourceHolder {
    public Object job;
}

/** AnimatedEnterExitImpl's transition and target state. */
final class VisibilityTransition {
    public Transition transition;
    public State targetState;
}

/** EnterExitState. */
final class VisibilityPhase {
    static final EnterExitState PostExit = EnterExitState.PostExit;
}

interface RefreshableNode {
    void refresh();
}

/** LayoutNodeLayoutDelegate: the measure pass's and the lookahead pass's dirty flags. */
final class LayoutDelegate {
    public final LookaheadDelegateState primaryDelegate = new LookaheadDelegateState();
    public LookaheadDelegateState lookaheadDelegate;
    public boolean measurePending;
}

final class LookaheadDelegateState {
    public boolean needsUpdate;
}

/** A subcomposed item's state: active, its pause handle, and whether it must recompose. */
final class ItemNodeState {
    public State active;
    public Cancellable handle;
    public boolean dirty;
}

interface Cancellable {
    void cancel();
}

/** The retained-values store's provider. */
final class ValuesStoreProvider {
    public kotlin.jvm.internal.Ref.ObjectRef holder;
}

/** ManagedRetainedValuesStore. */
abstract class ManagedValuesStore {
    public boolean done;
    public boolean entered;

    abstract void onEnter();
}

final class ProvidedValue {}

final class ValueProvider {
    public Object value;
}

interface LazyValueSource {
    Object compute();
}

/** PopupLayout: its parent's coordinates and its content size once known. */
abstract class PopupHost {
    public Coordinates parentCoordinates;

    static Coordinates getParentCoordinates(PopupHost popup) { return popup.parentCoordinates; }

    abstract Object getPopupContentSize_bOM6tXw();
}

interface Coordinates {
    boolean isAttached();
}

/** RectManager: the pending dispatch and the dispatch of position callbacks. */
abstract class PositionListener {
    public Object pending;

    abstract void dispatch();
}

final class SubcomposeStateHolder {
    private final ItemNodeManager state;

    SubcomposeStateHolder(ItemNodeManager state) { this.state = state; }

    ItemNodeManager getState() { return state; }
}

/** LayoutNodeSubcompositionsState: the root, the child count last seen and the item states. */
final class ItemNodeManager {
    public LayoutNode root;
    public int childCount;
    public HashedSet items;
}

/** A scatter set's elements and its metadata bytes (a byte under 128 marks a full slot). */
final class HashedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = {0x8080808080808080L};
}

/** A view that text input connects to. */
final class InputHost {
    public View view;
}

final class InvalidationTrigger {
    public StateBox trigger;
}
