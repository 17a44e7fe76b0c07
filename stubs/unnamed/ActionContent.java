package unnamed;

import kotlin.jvm.functions.Function0;

/** Replaces a composable lambda: a container's action area, composed with the action it offers. */
public interface ActionContent {
    Object render(Function0 action, Composer composer, int changed);
}
