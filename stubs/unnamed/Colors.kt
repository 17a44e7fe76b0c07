package unnamed

import androidx.compose.ui.graphics.Color

/** Replaces Compose's Color constants as packed values (the long a [ColorValue] holds). */
object Colors {
    @JvmField val BLACK = Color.Black.value.toLong()
    @JvmField val WHITE = Color.White.value.toLong()
    @JvmField val RED = Color.Red.value.toLong()
    @JvmField val GREEN = Color.Green.value.toLong()
    @JvmField val BLUE = Color.Blue.value.toLong()
}
