package unnamed;

import java.util.Arrays;

/** Replaces androidx.collection's MutableObjectList as UiFunctions reads it: its array, size and cached list view. */
public final class GrowableList {
    public Object[] content = new Object[16];
    public int size;
    public ListWrapper listView;

    public void add(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2);
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public boolean isEmpty() { return size == 0; }
}
