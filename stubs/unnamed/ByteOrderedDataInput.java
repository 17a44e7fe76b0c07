/*
 * Unlike ExifInterface's ByteOrderedDataInputStream, this class keeps no byte order and has no
 * typed reads such as readInt.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Replaces ExifInterface's ByteOrderedDataInputStream as its seekable subclass uses it: the stream, the position read so far, skipFully. */
public class ByteOrderedDataInput extends InputStream {
    protected final DataInputStream inputStream;
    protected int position;

    public ByteOrderedDataInput(InputStream in) {
        this.inputStream = new DataInputStream(in);
        this.inputStream.mark(0);
    }

    public ByteOrderedDataInput(byte[] bytes) { this(new ByteArrayInputStream(bytes)); }

    @Override
    public int read() throws IOException {
        int value = inputStream.read();
        if (value >= 0) position++;
        return value;
    }

    /** Skips exactly count bytes, or throws EOFException at the end of the stream. */
    public void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) inputStream.skip(count - skipped);
            if (step <= 0) {
                if (inputStream.read() < 0) throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                step = 1;
            }
            skipped += step;
        }
        position += skipped;
    }
}
