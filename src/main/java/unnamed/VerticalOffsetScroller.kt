/*
 * Scrolls a scroll-capture candidate's node vertically by a given amount, using the node's
 * ScrollByOffset semantics action. Returns how far the action reports it moved.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

class VerticalOffsetScroller(private val owner: ScrollCaptureCandidate) {
    suspend fun invoke(x: Float): Float {
        val input = x
        // A node without ScrollByOffset throws IllegalStateException here.
        val action = owner.node.config.getOrNull(SemanticsActions.ScrollByOffset)
            as (suspend (Offset) -> Offset)? ?: error("Required value was null.")

        val element = owner.node.config[SemanticsProperties.VerticalScrollAxisRange] as ScrollAxisRange
        val inputBits = input.toRawBits()
        val zeroBits = 0.0f.toRawBits()
        // The high half holds 0.0f and the low half holds the input. The mask stops negative
        // inputs sign-extending into the high half. For example, 1.0f packs to 0x3F800000.
        val packed = Offset((zeroBits.toLong() shl 32) or (inputBits.toLong() and 0xffffffffL))
        // Offset keeps x in the high half and y in the low half. So this requests a scroll of (0,
        // x), and the low half read below is the y of the returned offset.
        val result = action(packed)

        // Only the low half of the result becomes the output.
        val output = Float.fromBits((result.packedValue and 0xffffffffL).toInt())
        return output
    }
}
