package unnamed;

public final class a1 {
    public static final a1 c = new a1(0);
    public volatile Thread a;
    public volatile a1 b;

    /**
     * Records the constructing thread through b1.m.a0.
     */
    public a1() {
        b1.m.a0(this, Thread.currentThread());
    }

    // Used for the shared sentinel instance
    public a1(int i) {
    }
}
