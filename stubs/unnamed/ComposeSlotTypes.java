// Replaces Compose runtime slot-table internals that SlotRange, SortedListUtils and SourceProvider
// use: the table, its group iterator, the composition-data interfaces, anchors and the state policy.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** CompositionGroup. */
interface Ranged {}

/** CompositionData. */
interface Marker {}

/** SlotTable: five ints a group in data, version in modCount. */
final class Table {
    public int[] data = new int[0];
    public int modCount;

    void checkSlot(int group) {
        if (group < 0 || group * 5 >= data.length) throw new IndexOutOfBoundsException("Invalid group index " + group);
    }
}

/** GroupIterator: the groups from start up to end, each a SlotRange at the table's version. */
final class SlotIterator implements Iterator<Object> {
    private final Table table;
    private int index;
    private final int end;

    SlotIterator(Table table, int start, int end) { this.table = table; this.index = start; this.end = end; }

    @Override public boolean hasNext() { return index < end; }

    /**
     * Unlike Compose's GroupIterator, next does not check that the table's version is unchanged,
     * so a modified table raises no ConcurrentModificationException.
     */
    @Override public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int group = index;
        index += table.data[group * 5 + 3];
        return new SlotRange(table, group, table.modCount);
    }
}

/** Anchor: a group location. */
final class ListEntry {
    public int location;
}

/** SnapshotMutationPolicy. */
interface Source<T> extends androidx.compose.runtime.SnapshotMutationPolicy<T> {}
