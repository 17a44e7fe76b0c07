package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode;

/** Replaces foundation's TextContextMenuDataTraverseKey (not public): the key its context-menu nodes report. */
public final class TraversalKey {
    public static final Object INSTANCE = new AddTextContextMenuDataComponentsNode(scope -> kotlin.Unit.INSTANCE).getTraverseKey();

    private TraversalKey() {}
}
