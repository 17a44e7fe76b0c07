package unnamed;

/** A feature of the home screen: its key (also its route and the "feature" extra) and its title. */
public final class Feature {
    public final String key;
    public final int titleRes;

    public Feature(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }
}
