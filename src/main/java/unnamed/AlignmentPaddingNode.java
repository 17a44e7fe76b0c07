/*
 * Measures one child and, when the node is attached and a positive minimum size read from a local
 * applies, enlarges the reported width and height to at least that size. In that case it also
 * publishes two alignment lines holding the child's offset inside the enlarged box; otherwise an
 * empty lines map is passed.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentPaddingNode extends NodeBase implements LocalReadingNode, MeasuringNode {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasurementResult measure(MeasurementScope measureScope, MeasurableItem measurable, long constraints) {
        float horizontal = ((Dp) ListUtils.readLocal(this, InteractiveSizeKeys.minimumSize)).getValue();
        // A negative minimum counts as zero, which disables enlargement; NaN also disables it.
        if (horizontal < 0.0f) horizontal = 0.0f;
        PlacedItem placeable = measurable.measure(constraints);
        boolean enabled = this.attached && !Float.isNaN(horizontal) && DpValues.compare(horizontal, 0.0f) > 0;
        int totalWidth = Float.isNaN(horizontal) ? 0 : measureScope.roundToPx(horizontal);
        int width = placeable.width;
        if (enabled) width = Math.max(width, totalWidth);
        int height = placeable.height;
        if (enabled) height = Math.max(height, totalWidth);
        if (enabled) {
            LinkedHashMap map = this.alignmentLines;
            if (map == null) {
                // Created on the first enabled measure and reused by later ones.
                map = new LinkedHashMap(2);
                this.alignmentLines = map;
            }
            HorizontalOffsetLine horizontalKey = InteractiveSizeKeys.horizontalLine;
            // Half the extra width, rounded and floored at zero: a 48 px minimum and a 30 px wide
            // child give 9.
            int outLeft = Math.round((totalWidth - placeable.width) / 2.0f);
            if (outLeft < 0) outLeft = 0;
            map.put(horizontalKey, outLeft);
            VerticalOffsetLine verticalKey = InteractiveSizeKeys.verticalLine;
            int outRight = Math.round((totalWidth - placeable.height) / 2.0f);
            if (outRight < 0) outRight = 0;
            map.put(verticalKey, outRight);
        }
        Map map = enabled ? this.alignmentLines : null;
        return measureScope.layout(width, height, map == null ? EmptyLinesMap.INSTANCE : map, new CenteredPlacement(width, placeable, height));
    }
}
