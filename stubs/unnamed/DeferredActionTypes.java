// Replaces the library pieces DeferredAction's modes use whose members it reaches directly: the
// legacy text field's edit-command callback (mode 0; the input service, session and edit processor
// are in TextFieldTypes.kt), the fling and decay scroll steps (modes 1, 4) and the navigation back
// stack (default).
package unnamed;

import android.os.Bundle;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Kind 11: onEditCommand, the processor's new value to onValueChange. */
final class EditCommandCallback implements Function1<Object, Object> {
    private final EditProcessor processor;
    private final Function1 onValueChange;
    private final Ref.ObjectRef session;

    EditCommandCallback(EditProcessor processor, Function1 onValueChange, Ref.ObjectRef session, int kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.session = session;
    }

    @Override public Object invoke(Object commands) { return onValueChange.invoke(processor.apply(commands)); }
}

/** Kind 1: onDispose {}. */
final class EmptyDisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    EmptyDisposableEffectResult(int kind) {}

    @Override public void dispose() {}
}

/** The fling's owner (only checked for null). */
final class DefaultFlingBehavior {}

/** AnimationScope: its value, type converter with the velocity vector, running flag and cancel. */
final class AnimationScope {
    public MutableState valueState;
    public TwoWayConverter typeConverter;
    public Object velocityVector;
    public MutableState isRunningState;
    public Function0 onCancel;
}

/** The decay scroll step: scrolls the controller by a delta and returns what was consumed. */
interface DecayScrollStep {
    float scroll(DecayScrollController controller, float delta);
}

/** The scroll controller of a decay. */
final class DecayScrollController {}

final class ScrollDeltas {
    /** True for a delta too small to count (half a pixel or less). */
    static boolean isNegligible(float delta) { return Math.abs(delta) <= 0.5f; }
}

/** NavController's step that adds an entry to the back stack. */
interface NavBackStackUpdater {
    void addEntryToBackStack(NavDestination destination, Bundle arguments, NavBackStackEntry entry, List restored);
}
