/*
 * Keeps long keys in an array-based binary min-heap and gives each insert a stable integer handle.
 * insert appends the key and sifts it up through swap, which moves keys and handles together and
 * rewrites positions so each live handle still finds its slot; unused handles are chained through
 * positions starting at freeHead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Binary min-heap of long keys; each inserted key gets a handle that tracks its position.
public final class LongHeap {
    /**
     * Slots 0 to size-1 are heap-ordered: each parent's key is at most its children's keys.
     */
    public long[] keys;
    public int[] handles;
    /**
     * For a live handle this holds its slot; for a free handle it holds the next free handle in
     * the chain.
     */
    public int[] positions;
    public int size;
    public int freeHead;

    public final int insert(long key) {
        int slot = this.size;
        this.size = slot + 1;
        if (this.size > this.keys.length) {
            long[] largerKeys = new long[this.keys.length * 2];
            int[] largerHandles = new int[largerKeys.length];
            ArrayUtils.copyLongs(this.keys, largerKeys, 0, 0, this.keys.length);
            ArrayUtils.copyInts(0, 0, 14, this.handles, largerHandles);
            this.keys = largerKeys;
            this.handles = largerHandles;
        }
        if (this.freeHead >= this.positions.length) {
            // freeHead has run past the array, so every handle is in use; the doubled array is
            // prefilled so that each new index links to the next one.
            int[] now = new int[this.positions.length * 2];
            int max = now.length;
            // Free handles form a chain: each entry points to the next free one.
            for (int index = 0; index < max; index++) {
                now[index] = index + 1;
            }
            ArrayUtils.copyInts(0, 0, 14, this.positions, now);
            this.positions = now;
        }
        int handle = this.freeHead;
        this.freeHead = this.positions[handle];
        this.keys[slot] = key;
        this.handles[slot] = handle;
        this.positions[handle] = slot;
        int child = slot;
        while (child > 0) {
            // The parent of slot c is (c-1)/2. For example, inserting 2 into keys [1,5,3] lands at
            // slot 3, whose parent is slot 1; 5 is larger, so they swap. Slot 1's parent is slot
            // 0, which holds 1, so the loop stops. Equal keys never swap.
            int parent = ((child + 1) >> 1) - 1;
            if (Intrinsics.compare(this.keys[parent], key) > 0) {
                swap(parent, child);
                child = parent;
            } else {
                return handle;
            }
        }
        return handle;
    }

    public final void swap(int first, int second) {
        long fNow = this.keys[first];
        this.keys[first] = this.keys[second];
        this.keys[second] = fNow;
        int handleNow = this.handles[first];
        this.handles[first] = this.handles[second];
        this.handles[second] = handleNow;
        this.positions[this.handles[first]] = first;
        this.positions[this.handles[second]] = second;
    }
}
