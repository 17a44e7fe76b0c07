/*
 * A SortedSet view of the elements of a sorted delegate that pass a predicate, built on
 * FilteredSet. Range views wrap the delegate's matching range with the same predicate. first and
 * last search the delegate for the nearest element that passes, and the comparator is taken
 * straight from the delegate.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set set, Predicate predicate) {
        super(set, predicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.delegate).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Walks the delegate in ascending order and returns the first element that passes. If none
        // passes, it calls throwNoSuchElement.
        Iterator iterator = this.delegate.iterator();
        Predicate predicate = this.predicate;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                return element;
            }
        }
        ListenerAdapter.throwNoSuchElement();
        return null;
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object toElement) {
        // Range views wrap the delegate's own range view, so they follow later changes to the
        // delegate just as that view does.
        return new FilteredSortedSet(((SortedSet) this.delegate).headSet(toElement), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        Predicate predicate = this.predicate;
        SortedSet sortedSet = (SortedSet) this.delegate;
        while (true) {
            // Steps downward by taking headSet below each rejected element. For {1, 2, 3} with an
            // even-only predicate, 3 fails, headSet(3) is {1, 2}, and 2 is returned. When nothing
            // passes, last() is eventually called on an empty set, which under the SortedSet
            // contract throws NoSuchElementException.
            Object last = sortedSet.last();
            if (predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).subSet(fromElement, toElement), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).tailSet(fromElement), this.predicate);
    }
}
