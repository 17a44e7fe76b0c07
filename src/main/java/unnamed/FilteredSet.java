/*
 * A live view of a Set that exposes only the elements passing a predicate, with reads and writes
 * going straight to the backing set. Adds reject failing elements through
 * Assertions.checkArgument, and the other operations walk or query the delegate and test elements
 * against the predicate. Nothing is cached, so size and isEmpty scan the delegate's current
 * contents.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {

    public final Set delegate;
    public final Predicate predicate;

    public FilteredSet(Set delegate, Predicate predicate) {
        this.delegate = (Set) delegate;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object e) {
        // A failing element would be stored but stay invisible, so it is rejected before the
        // delegate is touched.
        Assertions.checkArgument(predicate.apply(e));
        return delegate.add(e);
    }

    @Override
    public final boolean addAll(Collection c) {
        // Every element is checked before the delegate changes, so one failing element leaves the
        // delegate untouched.
        for (Object e : c) {
            Assertions.checkArgument(predicate.apply(e));
        }
        return delegate.addAll(c);
    }

    @Override
    public final void clear() {
        Iterable iterable = delegate;
        Predicate pred = predicate;
        // This branch is taken only when the delegate is also a random-access List. Elements
        // failing the predicate are shifted toward the front, and the tail is then cut off.
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            List list = (List) iterable;
            pred.getClass();
            // readOffset is the next write slot for kept elements; e.g. [a, X, b] with only X
            // matching keeps a at 0, moves b to 1 and clears subList(2, 3).
            int readOffset = 0;
            for (int i = 0; i < list.size(); i++) {
                Object ele = list.get(i);
                if (!pred.apply(ele)) {
                    if (i > readOffset) {
                        try {
                            list.set(readOffset, ele);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list refuses set, the rest of the compaction goes to
                            // ListUtils.compactFrom with the current write and read positions, and
                            // the truncation below is skipped.
                            ListUtils.compactFrom(list, pred, readOffset, i);
                            return;
                        }
                    }
                    ++readOffset;
                }
            }
            list.subList(readOffset, list.size()).clear();
            return;
        }
        // Otherwise matching elements are removed through the delegate's iterator, so elements
        // outside the view survive clear.
        Iterator it = ((Iterable) iterable).iterator();
        pred.getClass();
        while (it.hasNext()) {
            if (pred.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        Collection delegate = (Set) this.delegate;
        delegate.getClass();
        boolean c = false;
        // A delegate that throws ClassCastException or NullPointerException for the argument is
        // treated as not containing it.
        try {
            c = delegate.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        // An element present in the delegate but failing the predicate reports false.
        return c && predicate.apply(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return SetUtils.equalsImpl(this, object);
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator iterator = delegate.iterator();
        Predicate predicate = this.predicate;
        Assertions.checkNotNull(predicate, "predicate");
        // index of the first element matching the predicate, or -1 if none does
        int i = 0;
        // Each non-matching element is skipped and the loop exits at the first match, so a
        // non-empty view is detected without a full scan.
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!predicate.apply(element)) {
                    i++;
                    continue;
                }
            } else {
                i = -1;
            }
            break;
        }
        return !(i != -1 ? true : false);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = delegate.iterator();
        iterator.getClass();
        Predicate predicate = this.predicate;
        predicate.getClass();
        return new FilteredIterator(iterator, predicate);
    }

    @Override
    public final boolean remove(Object o) {
        // Hidden elements cannot be removed through this view: contains fails first, and false is
        // returned with the delegate unchanged.
        return contains(o) && delegate.remove(o);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator iterator = delegate.iterator();
        boolean changed = false;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            // Only visible elements are removed; delegate elements failing the predicate stay even
            // when the collection contains them.
            if (predicate.apply(element) && collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator iterator = delegate.iterator();
        boolean changed = false;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            // Visible elements missing from the collection are dropped; hidden ones stay whatever
            // the collection holds.
            if (predicate.apply(element) && !collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        // Recounted by a full scan on each call, so the cost grows with the delegate, not with the
        // visible size.
        Iterator iterator = delegate.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            if (predicate.apply(element)) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        ArrayList newArrayList = CoroutineBuilders.newArrayList(iterator());
        return newArrayList.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayList newArrayList = CoroutineBuilders.newArrayList(iterator());
        return newArrayList.toArray(array);
    }
}
