/*
 * Animates a packed colour value during composition. A remembered vector converter, built for the
 * colour's colour space, is handed together with the caller's spec to Animations.animate under the
 * label ColorAnimation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class ColorAnimationKt {
	static {
		SpringSpecs.spring(0.0F, 0.0F, null, 7);
	}

	public static final State colorAnimation(long color, AnimationSpec animationSpec,
			Composer composer) {
		// The converter is rebuilt when the colour space changes or when nothing is remembered
		// yet. A new colour in the same space reuses the cached converter.
		boolean changed = composer.changed(ColorValue.colorSpace(color));
		Object cached = composer.rememberedValue();
		if (changed || cached == ComposerSentinel.EMPTY) {
			ColorSpaceInfo colorSpace = ColorValue.colorSpace(color);
			ColorVectorLambda toVector = ColorVectorLambda.TO_VECTOR;
			IndexedLambda fromVector = new IndexedLambda(8, colorSpace);
			AnimatableHolder converter = new AnimatableHolder(toVector, fromVector);
			composer.updateRememberedValue(converter);
			cached = converter;
		}
		AnimatableHolder state = (AnimatableHolder) cached;
		return Animations.animate(new ColorValue(color), state, animationSpec, "ColorAnimation", composer, 0);
	}
}
