// Replaces the private sample stores of Media3's Sonic that TimeStretcher runs on (SonicImpl with
// its short and float forms): the input, output and pitch arrays, the pitch-period search
// (average magnitude difference, directly or on a downsampled copy), overlap-add and resampling.
package unnamed;


/** The sample arrays of one TimeStretcher and the operations on them, in frames of interleaved channels. */
abstract class SampleBuffer {
    final TimeStretcher owner;
    Object input;
    Object output;
    Object tail;
    final float[] downsampled;
    int minDiff;
    int maxDiff;
    int previousMinDiff;

    SampleBuffer(TimeStretcher owner) {
        this.owner = owner;
        int frames = owner.searchWindow;
        input = allocate(frames * owner.channels);
        output = allocate(frames * owner.channels);
        tail = allocate(frames * owner.channels);
        downsampled = new float[frames];
    }

    abstract Object allocate(int samples);

    abstract int length(Object array);

    abstract float get(Object array, int index);

    abstract void set(Object array, int index, float value);

    Object inputArray() { return input; }

    Object outputArray() { return output; }

    Object tailArray() { return tail; }

    private Object grow(Object array, int usedFrames, int moreFrames) {
        int needed = (usedFrames + moreFrames) * owner.channels;
        if (needed <= length(array)) return array;
        Object larger = allocate(Math.max(needed, length(array) * 3 / 2 + 1));
        System.arraycopy(array, 0, larger, 0, length(array));
        return larger;
    }

    void ensureOutputCapacity(int frames) { output = grow(output, owner.outputCount, frames); }

    void ensureTailCapacity(int frames) { tail = grow(tail, owner.tailCount, frames); }

    /** Averages every skip frames (all channels) from position into the downsampled copy. */
    void downsample(int position, int skip) {
        int count = owner.searchWindow / skip;
        int channels = owner.channels;
        for (int i = 0; i < count; i++) {
            float sum = 0f;
            int start = (position + i * skip) * channels;
            for (int j = 0; j < skip * channels; j++) sum += get(input, start + j);
            // The average keeps its fraction here. Sonic's 16-bit downsampling sums in int and
            // divides in integers, so it drops the fraction.
            downsampled[i] = sum / (skip * channels);
        }
    }

    /** The period in [min, max] with the least average difference between a stretch and the next one (mono input). */
    int findPeriodDirect(int position, int min, int max) {
        return findPeriod(min, max, offset -> get(input, position + offset));
    }

    int findPeriodDownsampled(int min, int max) { return findPeriod(min, max, offset -> downsampled[offset]); }

    private interface Samples { float at(int offset); }

    private int findPeriod(int min, int max, Samples samples) {
        int best = 0;
        int worst = 255;
        int bestDiff = 1;
        int worstDiff = 0;
        for (int period = min; period <= max; period++) {
            long diff = 0;
            for (int i = 0; i < period; i++) diff += (long) Math.abs(samples.at(i) - samples.at(i + period));
            if (diff * best < (long) bestDiff * period) {
                bestDiff = (int) diff;
                best = period;
            }
            if (diff * worst > (long) worstDiff * period) {
                worstDiff = (int) diff;
                worst = period;
            }
        }
        minDiff = best == 0 ? 0 : bestDiff / best;
        maxDiff = worst == 0 ? 0 : worstDiff / worst;
        return best;
    }

    /** The previous period stays when this search found a much weaker match than the last one. */
    boolean preferPreviousPeriod() {
        return minDiff != 0 && owner.lastPeriod != 0 && maxDiff <= minDiff * 3 && minDiff * 2 > previousMinDiff * 3;
    }

    void updatePeriodState() { previousMinDiff = minDiff; }

    /** Writes count frames at outputPosition: the frames from rampDown fading out while those from rampUp fade in. */
    void overlapAdd(int count, int channels, int outputPosition, int rampDown, int rampUp) {
        for (int c = 0; c < channels; c++) {
            for (int t = 0; t < count; t++) {
                float down = get(input, (rampDown + t) * channels + c);
                float up = get(input, (rampUp + t) * channels + c);
                set(output, (outputPosition + t) * channels + c, (down * (count - t) + up * t) / count);
            }
        }
    }

    /** Appends one output frame between tail frames frame and frame + 1, where the next output time falls. */
    void interpolateFrame(int frame, long oldRate, long newRate) {
        int channels = owner.channels;
        float fraction = (float) (owner.frameCount * oldRate - owner.frameIndex * newRate) / newRate;
        for (int c = 0; c < channels; c++) {
            float left = get(tail, frame * channels + c);
            float right = get(tail, (frame + 1) * channels + c);
            set(output, owner.outputCount * channels + c, left + (right - left) * fraction);
        }
    }
}

/** 16-bit samples. */
final class DefaultSampleBuffer extends SampleBuffer {
    DefaultSampleBuffer(TimeStretcher owner) { super(owner); }

    @Override Object allocate(int samples) { return new short[samples]; }

    @Override int length(Object array) { return ((short[]) array).length; }

    @Override float get(Object array, int index) { return ((short[]) array)[index]; }

    /**
     * Values are rounded and clamped here. Sonic's 16-bit overlap-add divides in integers and
     * casts the result, so it truncates toward zero instead.
     */
    @Override void set(Object array, int index, float value) {
        ((short[]) array)[index] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value)));
    }
}

/** Float samples. */
final class FlaggedSampleBuffer extends SampleBuffer {
    FlaggedSampleBuffer(TimeStretcher owner) { super(owner); }

    @Override Object allocate(int samples) { return new float[samples]; }

    @Override int length(Object array) { return ((float[]) array).length; }

    @Override float get(Object array, int index) { return ((float[]) array)[index]; }

    @Override void set(Object array, int index, float value) { ((float[]) array)[index] = value; }
}
