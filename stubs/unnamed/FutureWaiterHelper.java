// Replaces Guava's AbstractFuture atomic helper as its Waiter calls it: putThread.
package unnamed;

final class AtomicHelper {
    static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    void putThread(Waiter waiter, Thread thread) { waiter.thread = thread; }
}
