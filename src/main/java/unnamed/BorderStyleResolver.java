/*
 * Resolves a BorderStyle to a border value, reading the Theme from a composition local. Most
 * ordinals return a theme slot as it is. A few build a variant of a slot by passing it to
 * BorderSpec.withDefaults with defaultRadius in some of its argument positions. Ordinals 6 and 13
 * return fixed values that do not come from the theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class BorderStyleResolver {

    /**
     * Composition key whose local is consumed by resolve to get the current Theme.
     */
    public static final ThemeKey themeKey = new ThemeKey(new KeyFactory(9));

    /**
     * Must run during composition because it reads themeKey.local from the composer. An ordinal
     * above 14 goes to throwUnsupported, and null is returned only if that call comes back.
     */
    public static final BorderValue resolve(BorderStyle borderStyle, Composer composer) {
        Theme theme = (Theme) composer.consume(themeKey.local);
        switch (borderStyle.ordinal()) {
            case 0:
                return theme.extraExtraLarge;
            case 1:
                return theme.extraLarge;
            case 2:
                return theme.extraLargeIncreased;
            case 3:
                return wrapWithFallback(theme.extraLarge);
            case 4:
                return theme.extraSmall;
            case 5:
                return wrapWithFallback(theme.extraSmall);
            case 6:
                return NoBorder.instance;
            case 7:
                return theme.large;
            case 8:
                return BorderSpec.withDefaults(theme.large, BorderDefaults.defaultRadius, null, null, BorderDefaults.defaultRadius, 6);
            case 9:
                return theme.largeIncreased;
            case 10:
                return BorderSpec.withDefaults(theme.large, null, BorderDefaults.defaultRadius, BorderDefaults.defaultRadius, null, 9);
            case 11:
                return wrapWithFallback(theme.large);
            case 12:
                return theme.medium;
            case 13:
                return BorderTokens.fallback;
            case 14:
                return theme.small;
            default:
                ListenerAdapter.throwUnsupported();
                return null;
        }
    }

    /**
     * Used by ordinals 3, 5 and 11. It passes null in the first two slots and defaultRadius in the
     * third and fourth, so each of the three bases gets the same variant.
     */
    public static BorderSpec wrapWithFallback(BorderSpec border) {
        return BorderSpec.withDefaults(border, null, null, BorderDefaults.defaultRadius, BorderDefaults.defaultRadius, 3);
    }

}
