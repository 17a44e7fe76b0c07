package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/** Replaces Compose's LayoutNode as UiFunctions reads it: the head of its modifier chain and its semantics, from Compose's node. */
public final class LayoutNode {
    public final Nodes nodes;
    final androidx.compose.ui.node.LayoutNode node;

    public LayoutNode(androidx.compose.ui.node.LayoutNode node) {
        this.node = node;
        this.nodes = new Nodes(ModifierNode.of(node.getNodes$ui().getHead$ui()));
    }

    public SemanticsConfiguration getContextHolder() { return node.getSemanticsConfiguration(); }

    /** The node's modifier chain. */
    public static final class Nodes {
        public final ModifierNode head;

        Nodes(ModifierNode head) { this.head = head; }
    }
}
