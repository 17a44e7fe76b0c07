/*
 * Composable body that, when the composer has to run, builds and remembers what an
 * EnterExit.render call needs for one keyed item, then renders it; otherwise it skips its group.
 * Each piece is cached in the composer's slot table and rebuilt only when its input changes. The
 * content slot is built once and the selection holder is built once. The placement is rebuilt when
 * this key's match with the current key flips, the supplier when the slot changes, the key
 * function when the key changes and the placement callback when the placement instance changes.
 * The remembered reads happen in a fixed order, which Compose needs because slots are matched by
 * position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final SourceState sourceState;
    public final Object key;
    /**
     * Factory called with scope to build a ContentSlot; it runs once for the remembered slot and
     * again each time the placement of an item that is not current is recomputed.
     */
    public final Function1 content;
    public final Scope scope;
    public final ContentSource dataSource;
    public final ComposableBlock contentBlock;

    public ComposeContentLambda(SourceState sourceState, Object key, Function1 content, Scope scope, ContentSource dataSource, ComposableBlock contentBlock) {
        super(2);
        this.sourceState = sourceState;
        this.key = key;
        this.content = content;
        this.scope = scope;
        this.dataSource = dataSource;
        this.contentBlock = contentBlock;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = ((Number) p2).intValue();
        // The low two bits of the changed flags decide whether a run is required. For flags 6, 6 &
        // 3 = 2, so the first argument is false and the composer may take the skipToGroupEnd
        // branch; any other low bits make the first argument true.
        if(composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object slotValue = composer.rememberedValue();
            Function1 content = this.content;
            Scope scope = this.scope;
            Object empty = ComposerSentinel.EMPTY;
            // ComposerSentinel.EMPTY marks a slot never written, so the content slot is built from
            // content(scope) only on first composition and reused afterwards.
            if(slotValue == empty) {
                slotValue = (ContentSlot) content.invoke(scope);
                composer.updateRememberedValue(slotValue);
            }

            ContentSlot slot = (ContentSlot) slotValue;
            SourceState sourceState = this.sourceState;
            StateSnapshot current = sourceState.current();
            MutableState selection = sourceState.selection;
            Object currentKey = current.key();
            Object key = this.key;
            // What is tracked is the boolean "current key equals this key", not the key itself, so
            // placement is recomputed only when this item gains or loses the current position.
            boolean keyChanged = composer.changed(Intrinsics.areEqual(currentKey, key));
            Object placementValue = composer.rememberedValue();
            if(keyChanged || placementValue == empty) {
                // For an item that is not current, the placement comes from a freshly built slot;
                // for the current item it is Placement.DEFAULT.
                placementValue = !Intrinsics.areEqual(sourceState.current().key(), key) ? ((ContentSlot) content.invoke(scope)).placement : Placement.DEFAULT;
                composer.updateRememberedValue(placementValue);
            }

            Placement placement = (Placement) placementValue;
            Object selectedValue = composer.rememberedValue();
            if(selectedValue == empty) {
                // Created once with the selection at that moment; the later setValue keeps it in
                // step on every run, so the holder object itself is never replaced.
                selectedValue = new Selected(Intrinsics.areEqual(key, selection.getValue()));
                composer.updateRememberedValue(selectedValue);
            }

            Selected selected = (Selected) selectedValue;
            Frame frame = slot.frame;
            // A different slot object yields a new ContentSupplier, which CompositionPhase.derive
            // turns into the provider used for rendering.
            boolean slotChanged = composer.changed(slot);
            Object supplierValue = composer.rememberedValue();
            if(slotChanged || supplierValue == empty) {
                supplierValue = new ContentSupplier(slot);
                composer.updateRememberedValue(supplierValue);
            }

            StateSupplier supplier = (StateSupplier) supplierValue;
            ComposeProvider provider = CompositionPhase.derive(Defaults.INSTANCE, supplier);
            boolean isSelected = Intrinsics.areEqual(key, selection.getValue());
            selected.selected.setValue(Boolean.valueOf(isSelected));
            ComposeProvider selectedProvider = provider.with(selected);
            // The key function is rebuilt when the key instance changes, and the placement
            // callback when the placement instance does; each wraps the captured value.
            boolean keyInstanceChanged = composer.changed(key);
            Object keyFunctionValue = composer.rememberedValue();
            if(keyInstanceChanged || keyFunctionValue == empty) {
                keyFunctionValue = new KeyedFunction(6, key);
                composer.updateRememberedValue(keyFunctionValue);
            }

            Function1 keyFunction = (Function1) keyFunctionValue;
            boolean placementChanged = composer.changedInstance(placement);
            Object placedValue = composer.rememberedValue();
            if(placementChanged || placedValue == empty) {
                placedValue = new BoundFunction(2, placement);
                composer.updateRememberedValue(placedValue);
            }

            Function2 onPlaced = (Function2) placedValue;
            // The body block is remembered under a fixed group key; its ContentBody captures the
            // data source, key, scope and content block from this lambda.
            ComposableBlock body = ComposableBlock.remember(-143346359, new ContentBody(this.dataSource, key, this.scope, this.contentBlock), composer);
            EnterExit.render(this.sourceState, keyFunction, selectedProvider, frame, placement, onPlaced, body, composer, 12582912);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
