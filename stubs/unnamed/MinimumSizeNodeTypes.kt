// Replaces the Compose ui / Material3 pieces AlignmentPaddingNode is built on (Modifier.Node with
// CompositionLocalConsumerModifierNode, LayoutModifierNode's measure, MeasureScope, Measurable, Placeable,
// the minimum interactive size and its alignment lines); each hands on to the real one.
package unnamed

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** Modifier.Node whose [attached] follows attach and detach. */
abstract class NodeBase : Modifier.Node() {
    @JvmField var attached = false

    override fun onAttach() { attached = true }

    override fun onDetach() { attached = false }
}

interface LocalReadingNode : CompositionLocalConsumerModifierNode

interface MeasuringNode {
    fun measure(measureScope: MeasurementScope, measurable: MeasurableItem, constraints: Long): MeasurementResult
}

class MeasurementScope(private val scope: MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: CenteredPlacement): MeasurementResult =
        MeasurementResult(scope.layout(width, height, alignmentLines.entries.associate { (it.key as OffsetLine).line to it.value as Int }) {
            placement.placeable.placeable.place(placement.x, placement.y)
        })
}

class MeasurementResult(val result: MeasureResult)

class MeasurableItem(private val measurable: Measurable) {
    fun measure(constraints: Long): PlacedItem = PlacedItem(measurable.measure(Constraints(constraints)))
}

class PlacedItem(val placeable: Placeable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}

/** Places the item centred in a width x height box. */
class CenteredPlacement(width: Int, val placeable: PlacedItem, height: Int) {
    val x = (width - placeable.width) / 2
    val y = (height - placeable.height) / 2
}

abstract class OffsetLine(val line: AlignmentLine)

/** The line carrying the child's horizontal offset. */
class HorizontalOffsetLine : OffsetLine(VerticalAlignmentLine(::minOf))

/** The line carrying the child's vertical offset. */
class VerticalOffsetLine : OffsetLine(HorizontalAlignmentLine(::minOf))

object InteractiveSizeKeys {
    @JvmField val minimumSize = LocalMinimumInteractiveComponentSize
    @JvmField val horizontalLine = HorizontalOffsetLine()
    @JvmField val verticalLine = VerticalOffsetLine()
}
