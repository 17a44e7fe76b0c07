/*
 * Creates a new HandlerThread on each get without starting it, naming it by thread type with the
 * numeric id joined on.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements ThreadSupplier {
    public final int threadType;
    public final int threadId;

    public HandlerThreadSupplier(int threadId, int threadType) {
        this.threadType = threadType;
        this.threadId = threadId;
    }

    @Override // unnamed.ThreadSupplier
    public final Object get() {
        int type = this.threadType;
        int id = this.threadId;
        switch (type) {
            // Type 0 gives the async-adapter name, and every other type, for example 1, gives the
            // queueing-thread name.
            case 0:
                return new HandlerThread(StringConcat.concat("ExoPlayer:MediaCodecAsyncAdapter:", id));
            default:
                return new HandlerThread(StringConcat.concat("ExoPlayer:MediaCodecQueueingThread:", id));
        }
    }
}
