package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Replaces Compose's remembered composable lambda (rememberComposableLambda) as AnimatedContent's content uses it. */
public final class ComposableBlock {
    public final Object lambda;

    public ComposableBlock(Object lambda) { this.lambda = lambda; }

    public static ComposableBlock remember(int key, Object body, Composer composer) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, body, composer, 0));
    }
}
