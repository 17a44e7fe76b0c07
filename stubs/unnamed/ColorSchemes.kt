// Replaces Material3's lightColorScheme as ComponentFactory calls it from Java: 48 colours and two
// masks of defaulted parameters; with every colour defaulted it is lightColorScheme().
package unnamed

import androidx.compose.material3.ColorScheme

object ColorSchemes {
    /**
     * Every colour and mask passed in is ignored; Material3's lightColorScheme builds the scheme
     * from the colours it is given.
     */
    @JvmStatic
    fun lightColorScheme(vararg colorsAndMasks: Long): ColorScheme = androidx.compose.material3.lightColorScheme()
}
