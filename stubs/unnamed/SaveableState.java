package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import kotlin.jvm.functions.Function0;

/** Replaces Compose's rememberSaveable for a state made by init: the state's value is saved and a {@link StateBox} restored. */
public final class SaveableState {
    private static final Saver<Object, Object> STATE = SaverKt.Saver((scope, state) -> ((StateBox) state).getValue(), StateBox::new);

    private SaveableState() {}

    public static Object rememberSaveable(Object[] inputs, Function0<Object> init, Composer composer, int changed) {
        // Ignores changed and passes 0, where Compose's callers pass their own change flags.
        return RememberSaveableKt.rememberSaveable(inputs, STATE, init, composer.getReal(), 0);
    }
}
