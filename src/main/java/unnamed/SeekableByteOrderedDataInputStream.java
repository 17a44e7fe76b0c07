/*
 * Adds backward and forward seeking to ByteOrderedDataInput. It marks the stream at its start and
 * resets to that mark whenever the target lies behind the current position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInput {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            ListenerAdapter.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // A limit of Integer.MAX_VALUE keeps the mark valid however far reading goes, so reset can
        // always return to the start.
        this.inputStream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long target) throws IOException {
        int current = this.position;
        // At position 100, seeking to 40 resets to 0 and skips 40 bytes, while seeking to 150
        // skips 50 bytes.
        if (((long) current) > target) {
            this.position = 0;
            this.inputStream.reset();
        } else {
            target -= (long) current;
        }
        // The remaining distance is cast to int before skipping, so it must fit in an int.
        skipFully((int) target);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.inputStream.mark(Integer.MAX_VALUE);
    }
}
