package unnamed

import androidx.compose.ui.unit.Dp

/** Replaces Compose's Dp operations on an unboxed dp value: equality, comparison and text. */
object DpValues {
    @JvmStatic fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}
