/*
 * Iterable view over a run of slots in a Table, tied to the table's modCount at creation. iterator
 * calls SortedListUtils.throwConcurrentModification when the counts differ, then builds a
 * SlotIterator from the length stored for start.
 */
package unnamed;

import java.util.Iterator;

public final class SlotRange implements Ranged, Iterable, Marker {

    public final Table table;
    public final int start;
    public final int modCount;

    public SlotRange(Table table, int start, int modCount) {
        this.table = table;
        this.start = start;
        this.modCount = modCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SlotRange) {
            SlotRange other = (SlotRange) obj;
            // Equality needs the same table instance, start and modCount; hashCode leaves modCount
            // out, which still agrees with equals.
            return other.start == this.start && other.modCount == this.modCount && other.table == this.table;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (table.hashCode() * 31) + start;
    }

    @Override
    public final Iterator iterator() {
        Table table1 = this.table;
        if (table1.modCount != this.modCount) {
            SortedListUtils.throwConcurrentModification();
        }
        int start1 = this.start;

        table1.checkSlot(start1);

        // The iterator runs from start + 1 to start + data[start * 5 + 3].
        int len = table1.data[(start1 * 5) + 3];
        
        // E.g. start 2 with data[13] = 4 gives end 6, so the SlotIterator receives bounds 3 and 6.
        int end = this.start + len;

        return new SlotIterator(table1, start1 + 1, end);
    }
}
