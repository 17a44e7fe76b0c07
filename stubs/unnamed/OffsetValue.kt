package unnamed

import androidx.compose.ui.geometry.Offset

/** Replaces Compose's Offset as the Java files see it: boxed (packedValue) and its operations on packed values. */
class OffsetValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

        @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

        @JvmStatic fun scale(a: Long, factor: Float): Long = (Offset(a) * factor).packedValue

        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

        @JvmStatic fun valueToString(a: Long): String = Offset(a).toString()
    }
}
