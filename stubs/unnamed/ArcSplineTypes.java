// Replaces the Compose animation-core pieces a03 (ArcSpline's arcs) uses: the arc class and the
// shared arc-length table of 91 entries, one a degree over a quarter turn.
package unnamed;

/** ArcSpline.Arc; i is its shared class-init value. */
final class n72 {
    static final Object i = new Object();

    n72(int kind, boolean unused) {}
}

final class r91 {
    static final float[] a = new float[91];
}
