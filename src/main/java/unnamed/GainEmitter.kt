package unnamed

import androidx.compose.ui.geometry.Offset as DeltaMathKt
import androidx.compose.ui.semantics.ScrollAxisRange as ContextElement

class GainEmitter(private val owner: AudioProcessor) {
    suspend fun invoke(x: Float): Float {
        val input = x
        val action = (owner.node.properties).entries.get(CoroutineKeys.offsetAction)
            as (suspend (DeltaMathKt) -> DeltaMathKt)? ?: error("Required value was null.")

        val element = (owner.node.properties).require(Keys.contextElement) as ContextElement
        val inputBits = input.toRawBits()
        val zeroBits = 0.0f.toRawBits()
        // The high half holds 0.0f and the low half holds the input. The mask stops negative
        // inputs sign-extending into the high half. For example, 1.0f packs to 0x3F800000.
        val packed = DeltaMathKt((zeroBits.toLong() shl 32) or (inputBits.toLong() and 0xffffffffL))
        val result = action(packed)

        // Only the low half of the result becomes the output.
        val output = Float.fromBits((result.packedValue and 0xffffffffL).toInt())
        return output
    }
}
