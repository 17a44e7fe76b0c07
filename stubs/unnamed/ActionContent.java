package unnamed;

/** Replaces a decompiled composable lambda: a container's action area, composed with the action it offers. */
public interface ActionContent {
    Object render(Producer action, Composer composer, int changed);
}
