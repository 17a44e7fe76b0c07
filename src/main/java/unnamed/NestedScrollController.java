/*
 * Routes a scroll delta through edge-effect overscroll before and after handing it to the
 * delegate's fallback scroll, and returns the total consumed. Offsets are packed longs with x as a
 * float in the high 32 bits and y in the low 32 bits. An edge already pulled is first unwound by a
 * delta component of the matching sign (negative for left and top, positive for right and bottom).
 * The rest goes to the fallback scroll, and for source 1 what the fallback leaves becomes a new
 * pull. Source is written into the shared delegate first, so fallback calls in this pass see it.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class NestedScrollController {
    public final ScrollDelegate delegate;

    public NestedScrollController(final ScrollDelegate delegate) {
        this.delegate = delegate;
    }

    public final long scrollWithEdgeEffect(final int source, final long delta) {
        final ScrollDelegate delegate = this.delegate;
        delegate.source = source;
        final EdgeState edgeState = delegate.edgeState;
        // Without edge state, or when the bounds allow no scrolling either way, the whole delta
        // goes straight to the fallback with the caller's source.
        if (edgeState != null && (delegate.bounds.canScrollForward() || delegate.bounds.canScrollBackward())) {
            final int source2 = delegate.source;
            final DelegateHolder holder = delegate.holder;
            final EdgeFlags flags = edgeState.flags;
            // With overscroll disabled, no pull is touched and the holder's delegate handles the
            // whole delta.
            if (OverscrollModes.isDisabled(edgeState.mode)) {
                final ScrollDelegate delegate2 = (ScrollDelegate)holder.delegate;
                return delegate2.fallbackScroll(delegate2.anchor, delta, delegate2.source);
            }
            // On first use, each edge that already reports a pull is pulled by zero once; setting
            // initialized stops this from repeating on later calls.
            if (!edgeState.initialized) {
                if (EdgeFlags.hasPull(flags.left)) {
                    edgeState.pullLeft(0L);
                }
                if (EdgeFlags.hasPull(flags.right)) {
                    edgeState.pullRight(0L);
                }
                if (EdgeFlags.hasPull(flags.top)) {
                    edgeState.pullTop(0L);
                }
                if (EdgeFlags.hasPull(flags.bottom)) {
                    edgeState.pullBottom(0L);
                }
                edgeState.initialized = true;
            }
            final int configFlag = OverscrollConfig.flag;
            // Pulls run on a value scaled by n, which is 4 for source 2 and 1 otherwise, and pull
            // results are divided by n to return to delta units.
            final float n = (source2 == 2) ? 4.0f : 1.0f;
            final long scale = OffsetValue.scale(delta, n);
            float intBitsToFloat = 0.0f;
            float intBitsToFloat2;
            // The y component sits in the low 32 bits; a zero y skips both vertical edges and
            // counts no y as consumed.
            if (Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL)) != 0.0f) {
                if (EdgeFlags.hasPull(flags.top) && Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL)) < 0.0f) {
                    final float pullTop = edgeState.pullTop(scale);
                    // An edge that is no longer pulled after unwinding has its effect finished at
                    // once.
                    if (!EdgeFlags.hasPull(flags.top)) {
                        flags.topEffect().finish();
                    }
                    // If the pull returned exactly the scaled y, the whole y delta counts as
                    // consumed; otherwise only pull / n does. With n = 4 and a pull returning -20
                    // that differs from the scaled y, -5 is consumed.
                    if (pullTop == Float.intBitsToFloat((int)(scale & 0xFFFFFFFFL))) {
                        intBitsToFloat2 = Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL));
                    }
                    else {
                        intBitsToFloat2 = pullTop / n;
                    }
                }
                else {
                    intBitsToFloat2 = intBitsToFloat;
                    if (EdgeFlags.hasPull(flags.bottom)) {
                        intBitsToFloat2 = intBitsToFloat;
                        if (Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL)) > 0.0f) {
                            final float pullBottom = edgeState.pullBottom(scale);
                            if (!EdgeFlags.hasPull(flags.bottom)) {
                                flags.bottomEffect().finish();
                            }
                            if (pullBottom == Float.intBitsToFloat((int)(scale & 0xFFFFFFFFL))) {
                                intBitsToFloat2 = Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL));
                            }
                            else {
                                intBitsToFloat2 = pullBottom / n;
                            }
                        }
                    }
                }
            }
            else {
                intBitsToFloat2 = 0.0f;
            }
            // The x component comes from the high 32 bits; when neither the left nor the right
            // branch runs, consumed x stays 0.
            if (Float.intBitsToFloat((int)(delta >> 32)) != 0.0f) {
                if (EdgeFlags.hasPull(flags.left) && Float.intBitsToFloat((int)(delta >> 32)) < 0.0f) {
                    final float pullLeft = edgeState.pullLeft(scale);
                    if (!EdgeFlags.hasPull(flags.left)) {
                        flags.leftEffect().finish();
                    }
                    if (pullLeft == Float.intBitsToFloat((int)(scale >> 32))) {
                        intBitsToFloat = Float.intBitsToFloat((int)(delta >> 32));
                    }
                    else {
                        intBitsToFloat = pullLeft / n;
                    }
                }
                else if (EdgeFlags.hasPull(flags.right) && Float.intBitsToFloat((int)(delta >> 32)) > 0.0f) {
                    final float pullRight = edgeState.pullRight(scale);
                    if (!EdgeFlags.hasPull(flags.right)) {
                        flags.rightEffect().finish();
                    }
                    if (pullRight == Float.intBitsToFloat((int)(scale >> 32))) {
                        intBitsToFloat = Float.intBitsToFloat((int)(delta >> 32));
                    }
                    else {
                        intBitsToFloat = pullRight / n;
                    }
                }
            }
            // Consumed x and y are packed the same way; the y bits are masked so the sign
            // extension of a negative int does not overwrite the x half.
            final long consumedDelta = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2) & 0xFFFFFFFFL;
            // Any consumption by an existing pull triggers release on the edge state.
            if (!OffsetValue.areEqual(consumedDelta, 0L)) {
                edgeState.release();
            }
            // minus is what the pulls left for the fallback scroll, and minus2 is what the
            // fallback in turn left unconsumed.
            final long minus = OffsetValue.minus(delta, consumedDelta);
            final ScrollDelegate delegate3 = (ScrollDelegate)holder.delegate;
            final long fallbackScroll = delegate3.fallbackScroll(delegate3.anchor, minus, delegate3.source);
            final long minus2 = OffsetValue.minus(minus, fallbackScroll);
            // When something was left for the fallback, the fallback used part of it and any edge
            // is pulled, the edge state is reset.
            if ((Float.intBitsToFloat((int)(minus >> 32)) != 0.0f || Float.intBitsToFloat((int)(minus & 0xFFFFFFFFL)) != 0.0f)) {
                if (Float.intBitsToFloat((int)(fallbackScroll >> 32)) != 0.0f || Float.intBitsToFloat((int)(0xFFFFFFFFL & fallbackScroll)) != 0.0f) {
                    if (EdgeFlags.hasPull(flags.left) || EdgeFlags.hasPull(flags.top) || EdgeFlags.hasPull(flags.right) || EdgeFlags.hasPull(flags.bottom)) {
                        edgeState.reset();
                    }
                }
            }
            int needsRelease;
            // Only source 1 turns leftovers into new pulls, and only beyond half a unit: a
            // leftover y of 0.3 pulls nothing, 0.8 pulls top and -0.8 pulls bottom.
            if (source2 == 1) {
                int pulledX;
                if (Float.intBitsToFloat((int)(minus2 >> 32)) > 0.5f) {
                    edgeState.pullLeft(minus2);
                    pulledX = 1;
                }
                else {
                    pulledX = 0;
                    if (Float.intBitsToFloat((int)(minus2 >> 32)) < -0.5f) {
                        edgeState.pullRight(minus2);
                        pulledX = 1;
                    }
                }
                int pulledY;
                if (Float.intBitsToFloat((int)(minus2 & 0xFFFFFFFFL)) > 0.5f) {
                    edgeState.pullTop(minus2);
                    pulledY = 1;
                }
                else {
                    pulledY = 0;
                    if (Float.intBitsToFloat((int)(minus2 & 0xFFFFFFFFL)) < -0.5f) {
                        edgeState.pullBottom(minus2);
                        pulledY = 1;
                    }
                }
                if (pulledX != 0 || pulledY != 0) {
                    needsRelease = 1;
                }
                else {
                    needsRelease = 0;
                }
            }
            else {
                needsRelease = 0;
            }
            // When anything was left for the fallback, an active edge whose delta sign matches its
            // side is pushed further. A SpringEdgeEffect adds the delta to its distance and is
            // released once the absolute distance passes maxDistance, while any other EdgeEffect
            // is released at once.
            if (!OffsetValue.areEqual(minus, 0L)) {
                // each edge still pulled against the scroll direction is released
                boolean stillActive;
                if (EdgeFlags.isActive(flags.left) && Float.intBitsToFloat((int)(delta >> 32)) < 0.0f) {
                    final EdgeEffect leftEffect = flags.leftEffect();
                    final float intBitsToFloat3 = Float.intBitsToFloat((int)(delta >> 32));
                    if (leftEffect instanceof SpringEdgeEffect) {
                        final SpringEdgeEffect springEdgeEffect = (SpringEdgeEffect)leftEffect;
                        springEdgeEffect.distance += intBitsToFloat3;
                        if (Math.abs(springEdgeEffect.distance) > springEdgeEffect.maxDistance) {
                            springEdgeEffect.onRelease();
                        }
                    }
                    else {
                        leftEffect.onRelease();
                    }
                    stillActive = EdgeFlags.isActive(flags.left);
                }
                else {
                    stillActive = false;
                }
                if (EdgeFlags.isActive(flags.right) && Float.intBitsToFloat((int)(delta >> 32)) > 0.0f) {
                    final EdgeEffect rightEffect = flags.rightEffect();
                    final float intBitsToFloat4 = Float.intBitsToFloat((int)(delta >> 32));
                    if (rightEffect instanceof SpringEdgeEffect) {
                        final SpringEdgeEffect springEdgeEffect2 = (SpringEdgeEffect)rightEffect;
                        springEdgeEffect2.distance += intBitsToFloat4;
                        if (Math.abs(springEdgeEffect2.distance) > springEdgeEffect2.maxDistance) {
                            springEdgeEffect2.onRelease();
                        }
                    }
                    else {
                        rightEffect.onRelease();
                    }
                    // stillActive becomes true once any edge examined so far is still active after
                    // its update.
                    if (!stillActive && !EdgeFlags.isActive(flags.right)) {
                        stillActive = false;
                    }
                    else {
                        stillActive = true;
                    }
                }
                if (EdgeFlags.isActive(flags.top) && Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL)) < 0.0f) {
                    final EdgeEffect topEffect = flags.topEffect();
                    final float intBitsToFloat5 = Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL));
                    if (topEffect instanceof SpringEdgeEffect) {
                        final SpringEdgeEffect springEdgeEffect3 = (SpringEdgeEffect)topEffect;
                        springEdgeEffect3.distance += intBitsToFloat5;
                        if (Math.abs(springEdgeEffect3.distance) > springEdgeEffect3.maxDistance) {
                            springEdgeEffect3.onRelease();
                        }
                    }
                    else {
                        topEffect.onRelease();
                    }
                    if (!stillActive && !EdgeFlags.isActive(flags.top)) {
                        stillActive = false;
                    }
                    else {
                        stillActive = true;
                    }
                }
                if (EdgeFlags.isActive(flags.bottom) && Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL)) > 0.0f) {
                    final EdgeEffect bottomEffect = flags.bottomEffect();
                    final float intBitsToFloat6 = Float.intBitsToFloat((int)(delta & 0xFFFFFFFFL));
                    if (bottomEffect instanceof SpringEdgeEffect) {
                        final SpringEdgeEffect springEdgeEffect4 = (SpringEdgeEffect)bottomEffect;
                        springEdgeEffect4.distance += intBitsToFloat6;
                        if (Math.abs(springEdgeEffect4.distance) > springEdgeEffect4.maxDistance) {
                            springEdgeEffect4.onRelease();
                        }
                    }
                    else {
                        bottomEffect.onRelease();
                    }
                    if (!stillActive && !EdgeFlags.isActive(flags.bottom)) {
                        stillActive = false;
                    }
                    else {
                        stillActive = true;
                    }
                }
                // A release is requested if any edge stayed active or a leftover created a new
                // pull.
                needsRelease = !stillActive && needsRelease == 0 ? 0 : 1;
            }
            if (needsRelease != 0) {
                edgeState.release();
            }
            // The result is what the pulls consumed plus what the fallback consumed.
            return OffsetValue.plus(consumedDelta, fallbackScroll);
        }
        return delegate.fallbackScroll(delegate.anchor, delta, source);
    }
}
