// Replaces the Material3 shape pieces BorderStyleResolver (Shapes.fromToken) uses: LocalShapes and
// its default, Shapes, ShapeKeyTokens, Shape, CornerBasedShape.copy, the zero corner, CircleShape and
// RectangleShape; each hands on to the real one.
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/** staticCompositionLocalOf over the factory. */
final class ThemeKey {
    public final ProvidableCompositionLocal local;

    ThemeKey(Function0 factory) { this.local = CompositionLocalKt.staticCompositionLocalOf(factory); }
}

/** Kind 9: the default shapes. */
final class KeyFactory implements Function0<Object> {
    KeyFactory(int kind) {}

    @Override public Object invoke() { return new Theme(new Shapes()); }
}

/** Shapes, each size as a border value. */
final class Theme {
    public final BorderValue extraExtraLarge;
    public final BorderSpec extraLarge;
    public final BorderValue extraLargeIncreased;
    public final BorderSpec extraSmall;
    public final BorderSpec large;
    public final BorderValue largeIncreased;
    public final BorderValue medium;
    public final BorderValue small;

    Theme(Shapes shapes) {
        extraExtraLarge = new BorderSpec(shapes.getExtraExtraLarge$material3());
        extraLarge = new BorderSpec(shapes.getExtraLarge());
        extraLargeIncreased = new BorderSpec(shapes.getExtraLargeIncreased$material3());
        extraSmall = new BorderSpec(shapes.getExtraSmall());
        large = new BorderSpec(shapes.getLarge());
        largeIncreased = new BorderSpec(shapes.getLargeIncreased$material3());
        medium = new BorderSpec(shapes.getMedium());
        small = new BorderSpec(shapes.getSmall());
    }
}

/** ShapeKeyTokens, in their order. */
enum BorderStyle {
    CornerExtraExtraLarge, CornerExtraLarge, CornerExtraLargeIncreased, CornerExtraLargeTop, CornerExtraSmall,
    CornerExtraSmallTop, CornerFull, CornerLarge, CornerLargeEnd, CornerLargeIncreased, CornerLargeStart,
    CornerLargeTop, CornerMedium, CornerNone, CornerSmall
}

/** Shape. */
class BorderValue {
    public final Shape shape;

    BorderValue(Shape shape) { this.shape = shape; }
}

/** CornerBasedShape. */
final class BorderSpec extends BorderValue {
    BorderSpec(CornerBasedShape shape) { super(shape); }

    /** copy(topStart, topEnd, bottomEnd, bottomStart); a corner whose mask bit is set keeps its size. */
    static BorderSpec withDefaults(BorderSpec border, Object topStart, Object topEnd, Object bottomEnd, Object bottomStart, int mask) {
        CornerBasedShape shape = (CornerBasedShape) border.shape;
        return new BorderSpec(shape.copy((mask & 1) != 0 ? shape.getTopStart() : (CornerSize) topStart,
                (mask & 2) != 0 ? shape.getTopEnd() : (CornerSize) topEnd,
                (mask & 4) != 0 ? shape.getBottomEnd() : (CornerSize) bottomEnd,
                (mask & 8) != 0 ? shape.getBottomStart() : (CornerSize) bottomStart));
    }
}

final class BorderDefaults {
    static final CornerSize defaultRadius = CornerSizeKt.getZeroCornerSize();
}

final class NoBorder {
    static final BorderValue instance = new BorderValue(RoundedCornerShapeKt.getCircleShape());
}

final class BorderTokens {
    static final BorderValue fallback = new BorderValue(RectangleShapeKt.getRectangleShape());
}
