package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Replaces Compose foundation's SimpleLayout measure policy: each child measured with the constraints, placed at 0,0, the largest size taken. */
object MeasurePolicies {
    @JvmField val DEFAULT = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
