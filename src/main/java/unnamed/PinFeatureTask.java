/*
 * Updates a pinned-feature list held in a MutableState and saves it to SharedPreferences as one
 * comma-joined string under pinned_features. invoke always returns Boolean.TRUE.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PinFeatureTask implements Function0 {
    public final boolean pin;
    public final Feature feature;
    public final SharedPreferences prefs;
    public final MutableState pinnedList;

    public PinFeatureTask(boolean pin, Feature feature, SharedPreferences sharedPreferences, MutableState mutableState) {
        this.pin = pin;
        this.feature = feature;
        this.prefs = sharedPreferences;
        this.pinnedList = mutableState;
    }

    @Override
    public final Object invoke() {
        String key = this.feature.key;
        ArrayList newList;
        Iterable iterable;
        // With pin true, every entry equal to the feature key is dropped, e.g. [a, b, a] with key
        // a gives [b]. Otherwise the key is prepended without removing an existing copy, so [b, a]
        // with key a gives [a, b, a].
        if (this.pin) {
            boolean matches;
            iterable = (Iterable) ((List) this.pinnedList.getValue());
            newList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                matches = Intrinsics.areEqual((String) next, key);

                if (!matches) newList.add(next);
            }
        } else newList = CollectionUtils.concatLists(CollectionsKt.listOf(key), (List) this.pinnedList.getValue());

        this.pinnedList.setValue(newList);
        this.prefs.getClass();
        // The list is read back from the state after setValue, so the saved string matches what
        // the state holds.
        iterable = (Iterable) ((List) this.pinnedList.getValue());
        SharedPreferences.Editor edit = prefs.edit();
        String joinToString = CollectionUtils.joinToString(iterable, ",", null, null, null, 62);
        // apply queues the preference write without blocking the caller.
        edit.putString("pinned_features", joinToString).apply();
        return Boolean.TRUE;
    }
}
