package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Replaces the outlined kotlin calls PinFeatureTask makes: Intrinsics.areEqual and listOf. */
public final class Features {
    private Features() {}

    public static boolean areEqual(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public static List keyList(String key) {
        return CollectionsKt.listOf(key);
    }
}
