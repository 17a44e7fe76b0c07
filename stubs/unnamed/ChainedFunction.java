package unnamed;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode;

import kotlin.jvm.functions.Function1;

/**
 * Replaces the lambdas of foundation's collectTextContextMenuData: (kind, holder) runs a node's
 * builder in Compose's builder scope and adds what it built to the holder's items; (onBuilder,
 * onFilter) is the traversal step that hands each context-menu node's builder on (filter nodes are
 * not public, so none is seen).
 */
public final class ChainedFunction implements Function1<Object, Object> {
    private final FilterHolder holder;
    private final Function1 onBuilder;

    public ChainedFunction(int kind, FilterHolder holder) {
        this.holder = holder;
        this.onBuilder = null;
    }

    public ChainedFunction(Function1 onBuilder, Function1 onFilter) {
        this.holder = null;
        this.onBuilder = onBuilder;
    }

    @Override
    public Object invoke(Object value) {
        if (holder != null) {
            TextContextMenuBuilderScope scope = new TextContextMenuBuilderScope();
            ((Function1) value).invoke(scope);
            for (Object component : scope.build$foundation().getComponents()) holder.items.add(component);
            return kotlin.Unit.INSTANCE;
        }
        if (value instanceof AddTextContextMenuDataComponentsNode)
            onBuilder.invoke(((AddTextContextMenuDataComponentsNode) value).getBuilder());
        return true;
    }
}
