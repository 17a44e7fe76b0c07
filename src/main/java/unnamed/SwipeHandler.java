/*
 * Serves as a two-argument Kotlin lambda in one of two roles picked by mode. Mode 0 is composable
 * content: it emits a layout node whose modifier reports global positioning to a remembered
 * StateCallback, renders the captured content, then renders the ActionContent with a remembered
 * PlayerControlAction, both built around the same state cell. Any other mode is a drag handler
 * that turns a pointer delta into at most one of four swipe callbacks. The captured objects are
 * cast differently in each mode, so their types must match the mode.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeHandler implements Function2 {
    public final int mode;
    public final Object capturedA;
    public final Object capturedB;
    public final Object action;
    public final Object capturedC;


    public SwipeHandler(Object capturedA,
            Object capturedB,
            Object action,
            Object capturedC,
            int mode) {
        this.mode = mode;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.action = action;
        this.capturedC = capturedC;

    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) this.capturedA;
                Lazy state = (Lazy) this.capturedB;
                ContentLambda content = (ContentLambda) this.action;
                ActionContent actionContent = (ActionContent) this.capturedC;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The low two bits of changed decide whether the body runs; otherwise the group is
                // skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object handler = composer.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    // The callback is created only while the remembered slot is still EMPTY, so
                    // later compositions reuse the same instance.
                    if (handler == empty) {
                        handler = new StateCallback(state, 2);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier handledModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) handler);
                    MeasurePolicy policy = BoxLayouts.policy(Alignments.DEFAULT, true);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.getCompositionContext();
                    Modifier materialized = LazyFactory.materialize(composer, handledModifier);
                    NodeConstructor factory = ComposeUiNode.CONSTRUCTOR;
                    composer.createNode();
                    // A fresh node is built from the factory when inserting; otherwise the
                    // existing node is reused and only updated by the setters below.
                    if (composer.inserting) {
                        composer.createNodeWith(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.SET_MEASURE_POLICY, policy);
                    Updater.set(composer, ComposeUiNode.SET_LOCALS, locals);
                    Updater.setInt(composer, keyHash, ComposeUiNode.SET_KEY_HASH);
                    Updater.init(composer, ComposeUiNode.INIT);
                    Updater.set(composer, ComposeUiNode.SET_MODIFIER, materialized);


                    content.invoke(composer, 0);

                    // Second remembered value, created once in the same way as the first and
                    // passed to the ActionContent.
                    Object controlAction = composer.rememberedValue();
                    if (controlAction == empty) {
                        controlAction = new PlayerControlAction(state, 4);
                        composer.updateRememberedValue(controlAction);
                    }
                    actionContent.render((Function0) controlAction, composer, 6);

                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Function0 swipeRight = (Function0) this.capturedA;
                Function0 swipeLeft = (Function0) this.capturedB;
                Function0 swipeDown = (Function0) this.action;
                Function0 swipeUp = (Function0) this.capturedC;

                PointerInputChange change = (PointerInputChange) p0;
                OffsetValue delta = (OffsetValue) p1;

                // the offset packs x in the high and y in the low 32 bits
                float xPx = Float.intBitsToFloat((int) (delta.packedValue >> 32));
                float yPx = Float.intBitsToFloat((int) (delta.packedValue & 0xffffffffL));


                // The larger axis wins and must pass 50 px: delta (80, 30) fires swipeRight, (-20,
                // -70) fires swipeUp, and (40, 10) or an exact tie such as (60, 60) fires nothing.
                if (Math.abs(xPx) > Math.abs(yPx) && xPx > 50.0F) {
                    swipeRight.invoke();
                } else if (Math.abs(xPx) > Math.abs(yPx) && xPx < -50.0F) {
                    swipeLeft.invoke();
                } else if (Math.abs(yPx) > Math.abs(xPx) && yPx > 50.0F) {
                    swipeDown.invoke();
                } else if (Math.abs(yPx) > Math.abs(xPx) && yPx < -50.0F) {
                    swipeUp.invoke();
                }
                // The change is consumed even when no swipe fired.
                change.consume();

                return Unit.INSTANCE;
            }
        }
    }
}
