package unnamed;

/** Replaces a composable lambda: the content of a container, composed with a {@link Composer}. */
public interface ContentLambda {
    Object invoke(Composer composer, int changed);
}
