/*
 * A linked-list node for a waiting thread; TOMBSTONE is one shared instance built without
 * recording a thread.
 */
package unnamed;

public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    /**
     * Records the constructing thread through AtomicHelper.ATOMIC_HELPER.putThread.
     */
    public Waiter() {
        AtomicHelper.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Used for the shared sentinel instance
    public Waiter(int unused) {
    }
}
