package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Replaces the outlined kotlin calls FeatureShortcutUpdater makes: listOf and Intrinsics.areEqual. */
public final class LangUtils {
    private LangUtils() {}

    public static List listOf(String item) {
        return CollectionsKt.listOf(item);
    }

    public static boolean areEqual(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }
}
