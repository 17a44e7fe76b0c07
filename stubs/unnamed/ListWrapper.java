package unnamed;

import java.util.AbstractList;

/** Replaces androidx.collection's list view of a MutableObjectList: source's items as a List. */
public final class ListWrapper extends AbstractList {
    public final GrowableList source;

    public ListWrapper(int kind, GrowableList source) { this.source = source; }

    @Override
    public Object get(int index) {
        if (index >= source.size) throw new IndexOutOfBoundsException();
        return source.content[index];
    }

    @Override
    public int size() { return source.size; }
}
