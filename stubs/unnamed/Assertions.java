package unnamed;

import com.google.common.base.Preconditions;

/** Replaces Guava's Preconditions as the Guava pieces here call it. */
public final class Assertions {
    public static void checkArgument(boolean expression) { Preconditions.checkArgument(expression); }

    public static Object checkNotNull(Object reference, String name) { return Preconditions.checkNotNull(reference, name); }

    /** Fails unless 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) { Preconditions.checkPositionIndexes(start, end, size); }
}
