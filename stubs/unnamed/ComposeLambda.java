package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Replaces Compose's ComposableLambdaImpl (key, block, tracked): hands on to the real composable lambda. */
public final class ComposeLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    private final ComposableLambda lambda;

    public ComposeLambda(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        // Returns Unit, where ComposableLambdaImpl's invoke returns what its block returned.
        lambda.invoke(composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    public kotlin.Unit invoke(unnamed.Composer composer, int changed) {
        return invoke(composer.getReal(), changed);
    }
}
