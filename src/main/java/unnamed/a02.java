package unnamed;

/**
 * Three phases in declared order; ordinal comparisons follow Initial < Main < Final.
 */
public enum a02 {
    Initial,
    Main,
    Final;

    private a02() {
    }
}
