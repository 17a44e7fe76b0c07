package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Replaces the members of Compose's ComposeUiNode.Companion that the layouts read: Compose's own. */
public final class ComposeUiNode {
    private static final androidx.compose.ui.node.ComposeUiNode.Companion NODE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor(NODE.getConstructor());
    public static final Function2 SET_MEASURE_POLICY = NODE.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = NODE.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = NODE.getSetCompositeKeyHash();
    public static final Function1 INIT = NODE.getApplyOnDeactivatedNodeAssertion();
    public static final Function2 SET_MODIFIER = NODE.getSetModifier();

    private ComposeUiNode() {}
}
