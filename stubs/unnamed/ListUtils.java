package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import com.google.common.base.Predicate;
import java.util.List;

/**
 * Replaces the library helpers gathered under one name (AnimationPair's base; Guava's
 * list compaction and Iterables.getLast; Compose's currentValueOf).
 */
public class ListUtils {
    /** Removes, after a failed in-place write, the stale slots from {@code to} up to {@code from} and the matches after it. */
    public static void compactFrom(List list, Predicate predicate, int to, int from) {
        for (int i = list.size() - 1; i > from; i--) {
            if (predicate.apply(list.get(i))) list.remove(i);
        }
        for (int i = from - 1; i >= to; i--) list.remove(i);
    }

    /** The current value of a composition local at the node. */
    public static Object readLocal(Object node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }

    /** The last item of a list (Iterables.getLast). */
    public static Object last(ItemList items) {
        return com.google.common.collect.Iterables.getLast(items.list);
    }
}
