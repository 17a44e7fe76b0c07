/*
 * Runs one of six callbacks, chosen by mode, on one argument plus four values captured at
 * construction. Mode 0 starts a text input session when a field has focus. Modes 1 and 4 apply
 * each animation frame as a scroll step and cancel the animation when the scroll no longer takes
 * the delta. Mode 2 decodes an image stream into a downsampled bitmap, mode 3 resets state for a
 * newly chosen path, and any other mode adds a navigation entry to the back stack. Each case casts
 * the captured values to the types it needs, so a mode paired with the wrong values throws
 * ClassCastException.
 */
package unnamed;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.io.InputStream;
import java.util.Collections;

public final class DeferredAction implements Function1 {
    /**
     * The four captured values have no fixed type; their meaning depends on mode, as shown by the
     * casts in invoke().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Values 0 to 4 select their own case, and every other value runs the navigation case.
     */
    public final int mode;
    public DeferredAction(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int type) {
        mode = type;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    @Override
    public final Object invoke(Object value) {
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                TextFieldState fieldState = (TextFieldState) first;
                TextInputService inputService = (TextInputService) second;
                TextFieldValue textValue = (TextFieldValue) third;
                ImeOptions options = (ImeOptions) fourth;
                DisposableEffectScope inputScope = (DisposableEffectScope) value;
                if (fieldState.hasFocus) {
                    EditProcessor processor = fieldState.processor;
                    Function1 onValueChange = fieldState.onValueChange;
                    Function1 onImeActionPerformed = fieldState.onImeActionPerformed;

                    // The callback receives this holder before the session exists; hold.element
                    // is filled only after the session is built.
                    Ref.ObjectRef hold = new Ref.ObjectRef();

                    EditCommandCallback callback = new EditCommandCallback(processor, onValueChange, hold, 11);

                    PlatformTextInputService platformService = inputService.platformTextInputService;

                    platformService.startInput(textValue, options, callback, onImeActionPerformed);

                    // The same session is stored in inputService.currentInputSession, in the
                    // holder and in fieldState.inputSession, so all three refer to one object.
                    TextInputSession session = new TextInputSession(inputService, platformService);
                    inputService.currentInputSession.set(session);
                    hold.element = session;


                    fieldState.inputSession = session;
                }
                // Returned whether or not the field had focus, so an unfocused field still gets a
                // disposable result.
                return new EmptyDisposableEffectResult(1);
            }
            case 1: {
                Ref.FloatRef lastValue = (Ref.FloatRef) first;
                ScrollScope scrollScope = (ScrollScope) second;
                Ref.FloatRef velocity = (Ref.FloatRef) third;
                DefaultFlingBehavior owner = (DefaultFlingBehavior) fourth;
                AnimationScope scope = (AnimationScope) value;
                // Each frame carries an absolute animated value, so the step is its change since
                // the previous frame.
                float delta = ((Number) scope.valueState.getValue()).floatValue() - lastValue.element;
                float consumed = scrollScope.scrollBy(delta);
                lastValue.element = ((Number) scope.valueState.getValue()).floatValue();
                velocity.element = ((Number) scope.typeConverter.getConvertFromVector().invoke(scope.velocityVector)).floatValue();
                // Example: a delta of 10 with 9.2 consumed leaves 0.8, which is above 0.5, so the
                // animation stops. The velocity set above is kept either way.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.isRunningState.setValue(false);
                    scope.onCancel.invoke();
                }
                // getClass() here only throws NullPointerException when owner is null.
                owner.getClass();

                return unit;
            }
            case 2: {
                MutableState bmpState = (MutableState) first;
                MutableState bplState = (MutableState) second;
                MutableState titleState = (MutableState) third;
                MutableState pathState = (MutableState) fourth;
                InputStream inputStream = (InputStream) value;
                inputStream.getClass();
                byte[] imageBytes = ByteStreamsKt.readBytes(inputStream);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, only the dimensions are read into options and no
                // pixels are allocated.
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


                int maxSize = 4000;
                int scale = 1;
                // Doubling keeps the sample size a power of two. For example, a 9000 by 3000 image
                // tries scale 1 (9000), then 2 (4500), then 4 (2250), so scale ends at 4 and the
                // bitmap is about 2250 by 750.
                while (options.outWidth/scale > maxSize || options.outHeight/scale > maxSize) {
                    scale *= 2;
                }

                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = scale;
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, decodeOptions);


                // decodeByteArray returns null for bytes it cannot decode, and that null is stored
                // as is. The other three states are reset, so the new image replaces whatever was
                // shown.
                bmpState.setValue(bitmap);
                bplState.setValue(null);
                titleState.setValue("");
                pathState.setValue("");
                return unit;
            }
            case 3: {
                MutableIntState indexState = (MutableIntState) first;
                MutableState fileState = (MutableState) second;
                MutableState loadingState = (MutableState) third;
                MutableState errorState = (MutableState) fourth;

                String path = (String) value;
                // Throws NullPointerException on a null path before any state changes.
                path.getClass();
                fileState.setValue(path);
                loadingState.setValue(true);
                errorState.setValue("");

                // The index is reset to 0 last, after the path and the loading and error values
                // are set.
                indexState.setIntValue(0);

                return unit;
            }
            case 4: {
                Ref.FloatRef lastValue = (Ref.FloatRef) first;
                DecayScrollStep scrollStep = (DecayScrollStep) second;
                DecayScrollController controller = (DecayScrollController) third;
                Function1 endHandler = (Function1) fourth;
                AnimationScope animationScope = (AnimationScope) value;

                MutableState valueState = animationScope.valueState;
                Function0 onCancel = animationScope.onCancel;
                MutableState isRunningState = animationScope.isRunningState;

                float delta = ((Number) valueState.getValue()).floatValue() - lastValue.element;
                // A negligible delta skips the scroll but still reaches the end check below.
                if (!ScrollDeltas.isNegligible(delta)) {
                    float consumed = scrollStep.scroll(controller, delta);
                    // Stop when the scroll did not take the whole delta
                    if (!ScrollDeltas.isNegligible(delta - consumed)) {
                        isRunningState.setValue(false);
                        onCancel.invoke();
                        return unit;
                    } else {
                        // lastValue advances only when the scroll took the whole delta, so it
                        // stays equal to the last applied value.
                        lastValue.element += delta;
                    }
                }
                // endHandler receives the updated position, and a true result stops the animation
                // even though the scroll succeeded.
                if (((Boolean) endHandler.invoke(lastValue.element)).booleanValue()) {
                    isRunningState.setValue(false);
                    onCancel.invoke();
                }
                return unit;
            }
            default: {
                Ref.BooleanRef handled = (Ref.BooleanRef) first;
                NavBackStackUpdater navController = (NavBackStackUpdater) second;
                NavDestination destination = (NavDestination) third;
                Bundle bundle = (Bundle) fourth;
                NavBackStackEntry entry = (NavBackStackEntry) value;
                // Throws NullPointerException on a null entry before handled is set.
                entry.getClass();
                // This is marked handled before the call, so it stays true even if
                // addEntryToBackStack throws.
                handled.element = true;
                navController.addEntryToBackStack(destination, bundle, entry, Collections.emptyList());
                return unit;
            }
        }
    }
}
