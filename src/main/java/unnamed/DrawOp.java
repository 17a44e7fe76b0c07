/*
 * Draws the scope's existing content, then paints painter over it in one of three modes. With
 * forceFull set, it draws the whole rect. If the float in rect's high 32 bits is below threshold,
 * it draws the whole rect clipped to the bounds inset by offset. Otherwise it shrinks rect by
 * threshold and draws it at srcX, srcY with filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOp implements Function1 {

  public final boolean forceFull;
  public final PaintSource painter;
  public final long rect;
  public final float threshold;
  public final float offset;
  public final long srcX;
  public final long srcY;
  public final StrokeSpec filter;

  public DrawOp(boolean forceFull, PaintSourceImpl painter, long rect, float threshold, float offset, long srcX, long srcY, StrokeSpec filter) {
    this.forceFull = forceFull;
    this.painter = painter;
    this.rect = rect;
    this.threshold = threshold;
    this.offset = offset;
    this.srcX = srcX;
    this.srcY = srcY;
    this.filter = filter;
  }

  @Override
  public final Object invoke(Object value) {
    DrawingScope drawScope = (DrawingScope) value;
    drawScope.drawContent();
    CanvasScope bounds = drawScope.bounds;
    if (forceFull) {
      DrawHelpers.drawRect(drawScope, painter, 0L, 0L, rect, null, 246);
    } else if (Float.intBitsToFloat((int) (rect >> 32)) < threshold) {
      // Both edges come from the bounds' packed size minus offset, so the clip is inset on all
      // four sides; for example, size 100 by 80 with offset 4 clips from 4,4 to 96,76.
      float right = Float.intBitsToFloat((int) (bounds.size() >> 32)) - offset;
      float bottom = Float.intBitsToFloat((int) (bounds.size() & 4294967295L)) - offset;
      DrawContextHolder context = bounds.drawContext;
      long savedSize = context.getSize();
      context.canvas().save();

      try {
        // Clip to the area inset by the offset before drawing
        ((DrawContextHolder) ((DrawTransformHolder) context.owner).context).canvas().clipRect(offset, offset, right, bottom, 0);
        DrawHelpers.drawRect(drawScope, painter, 0L, 0L, rect, null, 246);
      } finally {
        context.canvas().restore();
        context.setSize(savedSize);
      }
    } else {
      long shrunk = DrawHelpers.shrinkBy(rect, threshold);
      DrawHelpers.drawRect(drawScope, painter, srcX, srcY, shrunk, filter, 208);
    }

    return Unit.INSTANCE;
  }
}
