/*
 * Exception for a failed AudioTrack write. It carries the numeric error code, an associated media
 * Format and a flag that tells callers whether the failure is fatal.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioTrackWriteException extends Exception {
    public final boolean fatal;
    public final int errorCode;
    public final Format details;

    public AudioTrackWriteException(int code, Format details, boolean isFatal) {
        super(StringConcat.concat("AudioTrack write failed: ", code));
        this.fatal = isFatal;
        this.errorCode = code;
        this.details = details;
    }
}
