/*
 * Runs one of fourteen numbered actions, or the default one, on a payload when invoked, so a
 * single Function0 class can serve many call sites. Most branches act on the payload and return
 * Unit, while kinds 2, 4, 8, 9, 10 and 13 return a computed value such as a flag, a service or a
 * new input connection. Both fields are fixed at construction, so an instance always runs the same
 * branch.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One Function0 whose action is chosen by kind. The payload is cast to the type that kind expects,
 * so a mismatched pair fails with ClassCastException. Kinds outside 0 to 13 take the default
 * branch.
 */
public final class SwitchLambda extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final Object payload;

    public SwitchLambda(int kind, Object payload) {
        // Arity zero matches Function0.
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Cancels the holder's job with a null cause.
                CoroutineHelpers.cancel(((ResourceHolder) payload).job, null);
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                final VisibilityTransition spec = (VisibilityTransition) payload;
                // True only when both the transition's current state and its target are PostExit,
                // so an exit still under way yields false.
                return spec.transition.getCurrentState() == VisibilityPhase.PostExit && spec.targetState.getValue() == VisibilityPhase.PostExit;
            case 3:
                ((RefreshableNode) payload).refresh();
                return Unit.INSTANCE;
            case 4:
                // Looks up the input method service through the host view's context; the cast on
                // return fails with ClassCastException if another type comes back.
                Object inputMethodManager = ((View) ((InputHost) payload).view).getContext().getSystemService("input_method");
                return (InputMethodManager) inputMethodManager;
            case 5:
                LayoutNode layoutNode = (LayoutNode) payload;
                LayoutDelegate targetCoordinator = layoutNode.layoutDelegate;
                // Flags the primary delegate for update and, when a lookahead delegate exists,
                // that one too.
                targetCoordinator.primaryDelegate.needsUpdate = true;
                LookaheadDelegateState lookaheadDelegate = targetCoordinator.lookaheadDelegate;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.needsUpdate = true;
                }
                return Unit.INSTANCE;
            case 6:
                final ItemNodeState itemState = (ItemNodeState) payload;
                // The pending handle is cancelled only once the item is no longer active; a null
                // handle is skipped.
                if (!(Boolean) itemState.active.getValue()) {
                    Cancellable handle = itemState.handle;
                    if (handle != null) {
                        handle.cancel();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                final ValuesStoreProvider store = (ValuesStoreProvider) payload;
                ManagedValuesStore managedStore = (ManagedValuesStore) store.holder.element;
                // A store that is already done is left alone; otherwise a second entry throws
                // before onEnter runs, and entered is set only after onEnter returns, so an
                // onEnter that throws leaves it unset.
                if (!managedStore.done) {
                    if (managedStore.entered) {
                        StateErrors.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedStore.onEnter();
                    managedStore.entered = true;
                }
                return Unit.INSTANCE;
            case 8:
                return (ProvidedValue) ((ValueProvider) payload).value;
            case 9:
                return ((LazyValueSource) payload).compute();
            case 10:
                final PopupHost popup = (PopupHost) payload;
                Coordinates parentCoordinates = PopupHost.getParentCoordinates(popup);
                // True only when parent coordinates exist and are attached and the popup content
                // size is known.
                return (parentCoordinates != null && parentCoordinates.isAttached() ? parentCoordinates : null) != null
                        && popup.getPopupContentSize_bOM6tXw() != null;
            case 11:
                final PositionListener listener = (PositionListener) payload;
                // The pending reference is cleared before dispatching; the finally ends the trace
                // section even when dispatch throws.
                listener.pending = null;

                Trace.beginSection("OnPositionedDispatch");
                try {
                    listener.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            case 12: {
                ItemNodeManager manager = ((SubcomposeStateHolder) payload).getState();
                LayoutNode root = manager.root;
                int childCount = root.getChildren().size();
                // Work happens only when the root's child count differs from the count the manager
                // recorded.
                if (manager.childCount != childCount) {
                    HashedSet states = manager.items;
                    Object[] elements = states.elements;
                    long[] metadata = states.metadata;
                    // Each metadata long packs eight one-byte slot states; lastIndex excludes the
                    // final long from the walk.
                    int lastIndex = metadata.length - 2;
                    // marks every stored item state dirty by walking the occupied slots of the table
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // For each byte the expression sets the top bit only for empty or
                            // deleted slots, so a group equal to 0x8080808080808080L holds no
                            // occupied slot and is skipped.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Worked example: with lastIndex 2, group 1 gives ~(-1) = 0 and
                                // count 8, while group 2 gives ~0 = -1, whose top bit makes count
                                // 7, so the final group reads one slot fewer.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A byte below 128 marks an occupied slot whose element is
                                    // marked dirty; shifting by eight moves to the next slot's
                                    // byte.
                                    if ((0xffL & slots) < 128L) {
                                        ((ItemNodeState) elements[(group << 3) + slot]).dirty = true;
                                    }
                                    slots >>= 8;
                                }
                                // A partial count means the final group was just read, so the walk
                                // ends here too.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Asks for a lookahead remeasure when the root has a lookahead root, otherwise
                    // a normal one, skipping either when a measure is already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.measurePending) {
                            LayoutNode.requestLookaheadRemeasure(root, false, 7);
                        }
                    } else if (!root.isRemeasurePending()) {
                        LayoutNode.requestRemeasure(root, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                // A connection with fullEditor set to false on the host view.
                return new BaseInputConnection(((InputHost) payload).view, false);
            default:
                ((InvalidationTrigger) payload).trigger.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
