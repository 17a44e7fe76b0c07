// Replaces Media3 extractor and audio internals that no public class offers under these shapes:
// FLV's TagPayloadReader with its TrackOutput, and AudioOffloadSupport built from its builder.
package unnamed;

/** FLV TagPayloadReader: keeps the track output it reads into. */
abstract class AudioConfigBase {
    protected final SampleSink output;
    AudioConfigBase(SampleSink output) { this.output = output; }
}

/** TrackOutput. */
interface SampleSink extends androidx.media3.extractor.TrackOutput {}

/** AudioOffloadSupport: the three flags of its builder. */
final class OffloadSupport {
    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;
    OffloadSupport(OffloadSupportBuilder builder) {
        isFormatSupported = builder.primaryFormatSupported;
        isGaplessSupported = builder.secondaryOffloadEnabled;
        isSpeedChangeSupported = builder.secondaryOffloadPreferred;
    }
}
