package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Replaces foundation's SimpleLayout restart lambda: recomposes {@link UiFunctions#ContentContainer} with the same arguments. */
public final class ContainerRestarter implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final ComposeLambda content;
    private final int changed;

    public ContainerRestarter(Modifier modifier, ComposeLambda content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiFunctions.ContentContainer(modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
