// Replaces the Compose foundation pieces NestedScrollController (scroll with Android's overscroll
// edge effects) uses: ScrollingLogic, its scroll state, the edge-effect overscroll and its wrapper of
// the four EdgeEffects, the glow effect's opposite-release distance, and the container-size check.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** ScrollingLogic: the last source, its overscroll, its state, and the scroll it falls back to. */
abstract class ScrollDelegate {
    public int source;
    public EdgeState edgeState;
    public ScrollBounds bounds;
    public DelegateHolder holder;
    public Object anchor;

    /** Scrolls the delta (packed x, y) and returns what was consumed. */
    public abstract long fallbackScroll(Object anchor, long delta, int source);
}

/** ScrollableState's can-scroll flags. */
interface ScrollBounds {
    boolean canScrollForward();
    boolean canScrollBackward();
}

/** The scroll lambda's captured ScrollingLogic. */
final class DelegateHolder {
    public Object delegate;
}

/** AndroidEdgeEffectOverscrollEffect: the edges, the container size (packed) and the pull of each edge. */
final class EdgeState {
    public final EdgeFlags flags;
    public long mode;
    public boolean initialized;

    EdgeState(Context context) { this.flags = new EdgeFlags(context); }

    private float width() { return Float.intBitsToFloat((int) (mode >> 32)); }

    private float height() { return Float.intBitsToFloat((int) mode); }

    /** Pulls an edge by the share of the size moved; returns the movement consumed, in pixels with the delta's sign. */
    private static float pull(EdgeEffect effect, float delta, float size) {
        // The displacement is fixed at 0.5 here. Compose passes where the pointer sits along the
        // edge, so the effect here never follows the finger.
        return effect.onPullDistance(delta / size, 0.5f) * size;
    }

    public float pullLeft(long delta) { return pull(flags.leftEffect(), Float.intBitsToFloat((int) (delta >> 32)), width()); }

    public float pullRight(long delta) { return -pull(flags.rightEffect(), -Float.intBitsToFloat((int) (delta >> 32)), width()); }

    public float pullTop(long delta) { return pull(flags.topEffect(), Float.intBitsToFloat((int) delta), height()); }

    public float pullBottom(long delta) { return -pull(flags.bottomEffect(), -Float.intBitsToFloat((int) delta), height()); }

    /** Lets every edge go back to rest. */
    public void release() {
        for (EdgeEffect effect : new EdgeEffect[]{flags.left, flags.right, flags.top, flags.bottom}) {
            if (effect != null) effect.onRelease();
        }
    }

    /** Ends every edge at once. */
    public void reset() {
        for (EdgeEffect effect : new EdgeEffect[]{flags.left, flags.right, flags.top, flags.bottom}) {
            if (effect != null) effect.finish();
        }
    }
}

/** EdgeEffectWrapper: the four effects, made when first asked for. */
final class EdgeFlags {
    private final Context context;
    public EdgeEffect left;
    public EdgeEffect right;
    public EdgeEffect top;
    public EdgeEffect bottom;

    EdgeFlags(Context context) { this.context = context; }

    static boolean hasPull(EdgeEffect effect) { return effect != null && effect.getDistance() != 0f; }

    static boolean isActive(EdgeEffect effect) { return effect != null && !effect.isFinished(); }

    EdgeEffect leftEffect() { return left != null ? left : (left = new EdgeEffect(context)); }

    EdgeEffect rightEffect() { return right != null ? right : (right = new EdgeEffect(context)); }

    EdgeEffect topEffect() { return top != null ? top : (top = new EdgeEffect(context)); }

    EdgeEffect bottomEffect() { return bottom != null ? bottom : (bottom = new EdgeEffect(context)); }
}

/** GlowEdgeEffectCompat: releases once the movement against it passes maxDistance. */
class SpringEdgeEffect extends EdgeEffect {
    public float distance;
    public float maxDistance;

    /**
     * Nothing here adds to distance or checks maxDistance, so this stub never releases on movement
     * against the edge. Compose's glow effect releases once that movement passes its threshold.
     */
    SpringEdgeEffect(Context context, float maxDistance) {
        super(context);
        this.maxDistance = maxDistance;
    }

    @Override
    public void onRelease() {
        distance = 0f;
        super.onRelease();
    }
}

final class OverscrollModes {
    /** An empty container size (no width or height) leaves overscroll off. */
    static boolean isDisabled(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0f || Float.intBitsToFloat((int) size) <= 0f;
    }
}

final class OverscrollConfig {
    static final int flag = 0;
}
