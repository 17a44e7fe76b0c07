// Replaces the Compose draw pieces DrawOp (Modifier.border's rounded-rect drawing) uses:
// ContentDrawScope, DrawScope, DrawContext, DrawTransform, Canvas, Brush, Stroke, drawRoundRect and
// CornerRadius.shrink; each hands on to the real one.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** ContentDrawScope: draws the content; [bounds] is the same scope as a DrawScope. */
class DrawingScope(@JvmField val scope: ContentDrawScope) {
    @JvmField val bounds = CanvasScope(scope)

    fun drawContent() = scope.drawContent()
}

/** DrawScope: its size and draw context. */
class CanvasScope(private val scope: DrawScope) {
    @JvmField val drawContext = DrawContextHolder(scope.drawContext)

    fun size(): Long = scope.size.packedValue
}

/** DrawContext: size, canvas and the transform over it. */
class DrawContextHolder(private val context: DrawContext) {
    @JvmField val owner = DrawTransformHolder(this)

    fun getSize(): Long = context.size.packedValue

    fun setSize(size: Long) { context.size = Size(size) }

    fun canvas() = CanvasBox(context.canvas)
}

/** DrawTransform: its draw context. */
class DrawTransformHolder(@JvmField val context: DrawContextHolder)

/** Canvas; clip op 0 is ClipOp.Difference. */
class CanvasBox(private val canvas: Canvas) {
    fun save() = canvas.save()

    fun restore() = canvas.restore()

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

open class PaintSource(@JvmField val brush: Brush)

class PaintSourceImpl(brush: Brush) : PaintSource(brush)

class StrokeSpec(@JvmField val stroke: Stroke)

object DrawHelpers {
    /** drawRoundRect with its defaults mask: bit 1 top-left at zero, bit 2 the rest of the size, bit 5 filled. */
    @JvmStatic
    fun drawRect(scope: DrawingScope, paint: PaintSource, topLeft: Long, size: Long, cornerRadius: Long, style: StrokeSpec?, mask: Int) {
        // Alpha, colour filter and blend mode always take drawRoundRect's defaults, and the mask
        // never sets the corner radius to its default.
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val extent = if (mask and 4 != 0) Size(scope.scope.size.width - origin.x, scope.scope.size.height - origin.y) else Size(size)
        scope.scope.drawRoundRect(paint.brush, origin, extent, CornerRadius(cornerRadius), style = if (mask and 32 != 0 || style == null) Fill else style.stroke)
    }

    /** CornerRadius.shrink: both radii less the value, not below zero. */
    @JvmStatic
    fun shrinkBy(radius: Long, value: Float): Long {
        val r = CornerRadius(radius)
        return CornerRadius(maxOf(0f, r.x - value), maxOf(0f, r.y - value)).packedValue
    }
}
