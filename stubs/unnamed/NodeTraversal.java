package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.functions.Function1;

/** Replaces Compose's traverseAncestors by traverse key. */
public final class NodeTraversal {
    private NodeTraversal() {}

    public static void traverse(DelegatableNode node, Object key, Function1 block) {
        TraversableNodeKt.traverseAncestors(node, key, block);
    }
}
