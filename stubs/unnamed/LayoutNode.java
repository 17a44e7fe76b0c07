package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/** Replaces Compose's LayoutNode as UiFunctions reads it: the head of its modifier chain and its semantics, from Compose's node; SwitchLambda's lookahead root, children, dirty flags and remeasure requests. */
public final class LayoutNode {
    public final Nodes nodes;
    final androidx.compose.ui.node.LayoutNode node;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final Object lookaheadRoot;

    public LayoutNode(androidx.compose.ui.node.LayoutNode node) {
        this.node = node;
        this.nodes = new Nodes(ModifierNode.of(node.getNodes$ui().getHead$ui()));
        this.lookaheadRoot = node.getLookaheadRoot$ui();
        // The flag is copied once at construction, while Compose's own flag keeps changing.
        this.layoutDelegate.measurePending = node.getLookaheadMeasurePending$ui();
    }

    public java.util.List getChildren() { return node.getChildren$ui(); }

    public boolean isRemeasurePending() { return node.getMeasurePending$ui(); }

    /**
     * The mask is ignored, and the last two flags are always true, which are Compose's defaults.
     */
    public static void requestRemeasure(LayoutNode layoutNode, boolean force, int mask) { layoutNode.node.requestRemeasure$ui(force, true, true); }

    public static void requestLookaheadRemeasure(LayoutNode layoutNode, boolean force, int mask) {
        layoutNode.node.requestLookaheadRemeasure$ui(force, true, true);
    }

    public SemanticsConfiguration getCollapsedSemantics() { return node.getSemanticsConfiguration(); }

    /** The node's modifier chain. */
    public static final class Nodes {
        public final ModifierNode head;

        Nodes(ModifierNode head) { this.head = head; }
    }
}
