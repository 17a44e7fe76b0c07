/*
 * Adds header, enabled and channel-count state to AudioConfigBase for a SampleSink, alongside a
 * fixed table of four sample rates.
 */
package unnamed;

public final class SampleRateConfig extends AudioConfigBase {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean hasHeader;
    public boolean isEnabled;
    public int channelCount;

    public SampleRateConfig(SampleSink output) {
        super(output);
    }
}
