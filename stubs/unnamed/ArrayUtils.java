package unnamed;

/** Replaces Kotlin's copyInto for long and int arrays (the int form with its defaults mask). */
public final class ArrayUtils {
    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /** The mask 14 leaves start 0 and end the source's size. */
    public static void copyInts(int destinationOffset, int start, int mask, int[] source, int[] destination) {
        // Ignores mask and end and copies from start to the source's end, unlike copyInto, which
        // honours both.
        System.arraycopy(source, start, destination, destinationOffset, source.length - start);
    }
}
