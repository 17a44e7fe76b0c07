package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

/** Replaces Compose's SemanticsNode as UiFunctions.nearestFocusNode builds it: Compose's own node over the found modifier node. */
public final class FocusTargetHolder {
    public final SemanticsNode node;

    public FocusTargetHolder(ModifierNode node, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration config) {
        this.node = new SemanticsNode(node.real, mergingEnabled, layoutNode.node, config);
    }
}
