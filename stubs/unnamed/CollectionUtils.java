package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Replaces the outlined kotlin calls PinFeatureTask and FeatureShortcutUpdater make: list plus list and joinToString. */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** The items of first, then those of second. */
    public static ArrayList concatLists(List first, List second) {
        return new ArrayList(CollectionsKt.plus((Collection) first, (Iterable) second));
    }

    /** joinToString with Kotlin's default mask: a set bit takes that argument's default (bit 0 separator, 1 prefix, 2 postfix, 5 transform). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
