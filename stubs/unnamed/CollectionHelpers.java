package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Replaces the outlined kotlin calls FeatureShortcutUpdater makes: list plus item and joinToString. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    /** The list with item added at its end. */
    public static List plus(List list, Object item) {
        return CollectionsKt.plus((Collection) list, item);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
