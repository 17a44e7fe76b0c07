package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** Replaces Compose's MutableVector of modifier nodes: a stack over Compose's own vector. */
public final class NodeVector {
    final MutableVector<ModifierNode> vector;

    public NodeVector(ModifierNode[] content) { vector = new MutableVector<>(content, 0); }

    public void add(ModifierNode node) { vector.add(node); }
}
