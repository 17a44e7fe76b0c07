// Replaces the Compose animation-core pieces ArcSplineTables uses: the arc class and the shared
// arc-length table of 91 entries, one a degree over a quarter turn.
package unnamed;

/** ArcSpline.Arc; SHARED is its shared class-init value. */
final class ArcSplineArc {
    static final Object SHARED = new Object();

    ArcSplineArc(int kind, boolean unused) {}
}

final class ArcLengths {
    static final float[] TABLE = new float[91];
}
