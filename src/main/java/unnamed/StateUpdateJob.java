/*
 * In one call, copies two text entries into their target states, parsing the number entry on the
 * way, and returns without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The update job that MediaPlaybackTask state 2 launches once both entries are filled: the entered
 * number goes into the number state and the entered name into the name state.
 */
public final class StateUpdateJob implements Function2<Object, Object, Object> {
    private final MutableState nameEntry, numberEntry, numberState, nameState;

    public StateUpdateJob(MutableState nameEntry, MutableState numberEntry, MutableState numberState, MutableState nameState,
            Object continuation) {
        this.nameEntry = nameEntry;
        this.numberEntry = numberEntry;
        this.numberState = numberState;
        this.nameState = nameState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // toLongOrNull gives 42 for "42" and null for text that is not a whole number, such as "x"
        // or an empty entry. The entry must hold a String, or the cast throws.
        numberState.setValue(StringsKt.toLongOrNull((String) numberEntry.getValue()));
        nameState.setValue(nameEntry.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
