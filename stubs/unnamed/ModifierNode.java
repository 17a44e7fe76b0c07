package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Replaces Compose's Modifier.Node as UiFunctions reads it: kind sets, the next node, the node it
 * belongs to and (for a {@link DelegatingNode}) its delegates, copied from Compose's node chain.
 */
public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public ModifierNode node;
    Modifier.Node real;

    /** The chain from head on, each Compose node under one copy. */
    static ModifierNode of(Modifier.Node head) { return of(head, new IdentityHashMap<>()); }

    /**
     * Each copy is a snapshot taken when of runs, so later changes in Compose's live node chain
     * don't reach it.
     */
    private static ModifierNode of(Modifier.Node real, Map<Modifier.Node, ModifierNode> seen) {
        if (real == null) return null;
        ModifierNode copy = seen.get(real);
        if (copy != null) return copy;
        copy = real instanceof SemanticsModifierNode ? new FocusTargetNode()
                : real instanceof androidx.compose.ui.node.DelegatingNode ? new DelegatingNode() : new ModifierNode();
        seen.put(real, copy);
        copy.real = real;
        copy.kindSet = real.getKindSet$ui();
        copy.aggregateChildKindSet = real.getAggregateChildKindSet$ui();
        copy.child = of(real.getChild$ui(), seen);
        copy.node = of(real.getNode(), seen);
        if (copy instanceof DelegatingNode)
            ((DelegatingNode) copy).delegate = of(((androidx.compose.ui.node.DelegatingNode) real).getDelegate$ui(), seen);
        return copy;
    }
}
