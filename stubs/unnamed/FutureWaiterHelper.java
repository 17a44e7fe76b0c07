// Replaces Guava's AbstractFuture atomic helper as a1 (its Waiter) calls it: m.a0 puts the thread.
package unnamed;

final class b1 {
    static final b1 m = new b1();

    void a0(a1 waiter, Thread thread) { waiter.a = thread; }
}
