package unnamed;

import com.google.common.collect.ImmutableList;

/** Replaces Guava's RegularImmutableList, of which StreamExtractor takes the empty list. */
public final class ArrayImmutableList {
    public static final ImmutableList EMPTY = ImmutableList.of();
}
