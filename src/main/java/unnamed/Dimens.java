/*
 * Shared default layout values: a spacing taken from Constants.BASE_SPACING and a fixed Insets
 * padding.
 */
package unnamed;

public abstract class Dimens {
   
    public static final float DEFAULT_SPACING = Constants.BASE_SPACING;

    public static final Insets DEFAULT_PADDING = new Insets(12.0f, 0.0f, 12.0f, 0.0f);
}
