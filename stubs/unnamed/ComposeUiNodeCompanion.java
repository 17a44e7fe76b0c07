package unnamed;

/** Replaces Compose's ComposeUiNode.Companion instance. */
public final class ComposeUiNodeCompanion {
    public static final Object INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNodeCompanion() {}
}
