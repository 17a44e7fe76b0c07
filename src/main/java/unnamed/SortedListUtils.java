/*
 * Helpers for a list of ListEntry kept sorted by location, and for an int array that packs one
 * record into every five ints, plus a thrower for concurrent modification.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedListUtils {
    /**
     * Returns the index of an entry whose location equals target, or -(insertion point + 1) when
     * there is none. For example, locations [2, 5, 9] with target 6 end with low at 2 and return
     * -3.
     */
    public static final int binarySearch(ArrayList list, int target, int size) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((ListEntry) list.get(mid)).location;
            // negative locations count back from the end
            if (location < 0) {
                location += size;
            }
            // With size 10, an entry at -1 compares as 9.
            int cmp = Intrinsics.compare(location, target);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final int findInsertionIndex(ArrayList list, int target, int size) {
        int found = binarySearch(list, target, size);
        if (found >= 0) {
            return found;
        }
        // Turns a miss back into its insertion point, so -3 becomes 2. A hit returns the matching
        // index.
        return -(found + 1);
    }

    public static final int getEntryCount(int index, int[] data) {
        // Record index spans data[index*5] through data[index*5+4]. The result adds the fifth int
        // to the bit count of the second int shifted right by 28.
        return Integer.bitCount(data[(index * 5) + 1] >> 28) + data[(index * 5) + 4];
    }

    public static final void setLowBits(int[] data, int index, int value) {
        int slot = (index * 5) + 1;
        // keeps the top six bits and replaces the rest
        data[slot] = (data[slot] & -67108864) | value;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
