package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Replaces kotlin.collections' functions under the decompiler's name: each hands on to CollectionsKt. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static List toList(Iterable items) { return CollectionsKt.toList(items); }
}
