package unnamed;

import kotlin.jvm.functions.Function0;

/** Replaces the type of Compose's ComposeUiNode.Constructor: the factory the composer creates a layout node with. */
public final class NodeConstructor {
    final Function0 factory;

    NodeConstructor(Function0 factory) { this.factory = factory; }
}
