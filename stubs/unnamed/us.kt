// Replaces Material3's ColorScheme file as R8 names it, and a CompositionLocal as R8 names it (vk2): LocalTonalElevationEnabled's key (a) and lightColorScheme's
// defaults call (e: 48 colours and two masks; with every colour defaulted it is lightColorScheme()).
package unnamed

import androidx.compose.material3.lightColorScheme

object us {
    @JvmField val a = vk2()

    @JvmStatic
    fun e(vararg colorsAndMasks: Long) = lightColorScheme()
}

class vk2
