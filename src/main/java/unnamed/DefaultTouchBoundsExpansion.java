/*
 * Describes a fixed touch-area expansion of 10 at start and end and 40 at top and bottom,
 * layout-direction aware, with no instance fields. Any other instance passes the type test in
 * equals, and hashCode folds the four constants through HashCombineKt.combine with multiplier 31,
 * then adds the hash of true.
 */
package unnamed;

public final class DefaultTouchBoundsExpansion {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        return object instanceof DefaultTouchBoundsExpansion
                && DpValues.equal(10.0F, 10.0F)
                && DpValues.equal(40.0F, 40.0F)
                && DpValues.equal(10.0F, 10.0F)
                && DpValues.equal(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        int hash = HashCombineKt.combine(HashCombineKt.combine(HashCombineKt.combine(Float.hashCode(10.0F) * 31, 31, 40.0F), 31, 10.0F), 31, 40.0F);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValues.format(10.0F)
                + ", top=" + DpValues.format(40.0F)
                + ", end=" + DpValues.format(10.0F)
                + ", bottom=" + DpValues.format(40.0F)
                + ", isLayoutDirectionAware=true)";
    }
}
