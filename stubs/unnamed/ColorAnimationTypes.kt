// Replaces the Compose animation pieces ColorAnimationKt (animateColorAsState) uses: spring(),
// AnimationSpec, Color.VectorConverter's two lambdas, TwoWayConverter and animateValueAsState;
// each hands on to the real one.
package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

class AnimationSpec(@JvmField val spec: androidx.compose.animation.core.AnimationSpec<ColorValue>)

object SpringSpecs {
    /** spring() with its defaults mask: bit 0 damping ratio, bit 1 stiffness, bit 2 visibility threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpec =
        AnimationSpec(
            androidx.compose.animation.core.spring(
                if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
                if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
                if (mask and 4 != 0) null else visibilityThreshold as ColorValue?,
            )
        )
}

/** A colour's colour space. */
data class ColorSpaceInfo(val space: ColorSpace)

/** A colour to its animation vector. */
class ColorVectorLambda private constructor() : (ColorValue) -> AnimationVector4D {
    override fun invoke(color: ColorValue) = Color.VectorConverter(ColorSpaces.Srgb).convertToVector(Color(color.value.toULong()))

    companion object {
        @JvmField val TO_VECTOR = ColorVectorLambda()
    }
}

/** Kind 8: an animation vector back to a colour in the given colour space. */
class IndexedLambda(kind: Int, private val colorSpace: ColorSpaceInfo) : (AnimationVector4D) -> ColorValue {
    override fun invoke(vector: AnimationVector4D) =
        ColorValue(Color.VectorConverter(colorSpace.space).convertFromVector(vector).value.toLong())
}

class AnimatableHolder(toVector: (ColorValue) -> AnimationVector4D, fromVector: (AnimationVector4D) -> ColorValue) {
    @JvmField val converter = TwoWayConverter(toVector, fromVector)
}

object Animations {
    @JvmStatic
    @Composable
    fun animate(target: ColorValue, converter: AnimatableHolder, spec: AnimationSpec, label: String): State<ColorValue> =
        animateValueAsState(target, converter.converter, spec.spec, label = label)
}
