package unnamed

import androidx.compose.ui.graphics.Color

/** Replaces Compose's boxed Color: the packed colour and, for a packed colour, its channels from 0 to 1. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
        @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
        @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
        @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue
        @JvmStatic fun colorSpace(color: Long): ColorSpaceInfo = ColorSpaceInfo(Color(color.toULong()).colorSpace)
    }
}
