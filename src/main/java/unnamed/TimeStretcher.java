/*
 * Changes the speed of interleaved audio frames and optionally resamples them. processChunk reads
 * pendingInput frames from the buffer's input array; when tempo/rate is not close to 1 it finds a
 * pitch period and drops or repeats whole periods with overlapAdd, otherwise it copies input
 * straight to output. If scale*rate is not 1, the new output frames move to the tail array and are
 * interpolated back into output. The SampleBuffer owns the arrays; this object keeps the counters
 * and remainders carried between calls.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class TimeStretcher {
    public final int sampleRate;
    public final int channels;
    public final float rate;
    public final float scale;
    public final float tempo;
    public final SampleBuffer buffer;
    /**
     * Frames waiting at the start of the input array; leftovers shorter than a search window stay
     * here for the next call.
     */
    public int pendingInput;
    /**
     * Frames to copy through unchanged before the next period search, set by the ratio ranges that
     * keep a whole period.
     */
    public int pendingCarry;
    public int outputCount;
    public int tailCount;
    public int frameIndex;
    public int frameCount;
    public double fraction;
    public int lastPeriod;
    public final int minPeriod;
    public final int maxPeriod;
    public final int searchWindow;

    /**
     * With sampleRate 44100 the period search spans 110 to 678 frames and each step needs a
     * 1356-frame window; scale is sampleRate divided by outputRate, so 44100 and 48000 give about
     * 0.919.
     */
    public TimeStretcher(int sampleRate, int channels, float tempo, float rate, int outputRate, boolean flagged) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tempo = tempo;
        this.rate = rate;
        this.scale = (float) sampleRate / outputRate;
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.searchWindow = this.maxPeriod * 2;
        this.buffer = flagged ? new FlaggedSampleBuffer(this) : new DefaultSampleBuffer(this);
    }

    /**
     * Positions and counts are in frames; with 2 channels, frame 5 starts at array index 10.
     */
    public final void appendSamples(int position, int count) {
        SampleBuffer sampleBuffer = this.buffer;
        sampleBuffer.ensureOutputCapacity(count);
        Object input = sampleBuffer.inputArray();
        int channels = this.channels;
        System.arraycopy(input, position * channels, sampleBuffer.outputArray(), this.outputCount * channels, count * channels);
        this.outputCount += count;
    }

    public final void processChunk() {
        int startOutput = this.outputCount;
        float tempo = this.tempo;
        float rate = this.rate;
        double ratio = tempo / rate;
        float rateScale = this.scale * rate;
        int sampleRate = this.sampleRate;
        SampleBuffer sampleBuffer = this.buffer;
        int channels = this.channels;
        // Ratios within a tiny band around 1 copy all pending frames through without any period
        // search.
        if (!(ratio > 1.0000100135803223d) && !(ratio < 0.9999899864196777d)) {
            appendSamples(0, this.pendingInput);
            this.pendingInput = 0;
        } else {
            int available = this.pendingInput;
            int window = this.searchWindow;
            // Fewer than one search window of frames does nothing here, leaving them for the next
            // call.
            if (available >= window) {
                int position = 0;
                do {
                    int carry = this.pendingCarry;
                    if (carry > 0) {
                        int count = Math.min(window, carry);
                        appendSamples(position, count);
                        this.pendingCarry -= count;
                        position += count;
                    } else {
                        // At 44100 the skip is 11, so the coarse search runs over 10 to 61 on
                        // downsampled data and is then refined within 44 frames of found*11.
                        int skip = sampleRate > 4000 ? sampleRate / 4000 : 1;
                        int maxPeriod = this.maxPeriod;
                        int minPeriod = this.minPeriod;
                        int found;
                        if (channels == 1 && skip == 1) {
                            found = sampleBuffer.findPeriodDirect(position, minPeriod, maxPeriod);
                        } else {
                            sampleBuffer.downsample(position, skip);
                            found = sampleBuffer.findPeriodDownsampled(minPeriod / skip, maxPeriod / skip);
                            if (skip != 1) {
                                // refine the coarse period around the downsampled estimate
                                int expected = found * skip;
                                int margin = skip * 4;
                                int low = expected - margin;
                                int high = expected + margin;
                                if (low >= minPeriod) {
                                    minPeriod = low;
                                }
                                if (high <= maxPeriod) {
                                    maxPeriod = high;
                                }
                                if (channels == 1) {
                                    found = sampleBuffer.findPeriodDirect(position, minPeriod, maxPeriod);
                                } else {
                                    sampleBuffer.downsample(position, 1);
                                    found = sampleBuffer.findPeriodDownsampled(minPeriod, maxPeriod);
                                }
                            }
                        }
                        // The period used may be the previous one, but lastPeriod always records
                        // the new estimate.
                        int period = sampleBuffer.preferPreviousPeriod() ? this.lastPeriod : found;
                        sampleBuffer.updatePeriodState();
                        this.lastPeriod = found;
                        double fraction = this.fraction;
                        if (ratio > 1.0d) {
                            int added;
                            // Speeding up by 2 or more: at ratio 3 with period 100, 50 blended
                            // frames are written while 150 input frames are consumed.
                            if (ratio >= 2.0d) {
                                double exact = period / (ratio - 1.0d) + fraction;
                                added = (int) Math.round(exact);
                                this.fraction = exact - added;
                            } else {
                                // Between 1 and 2 one blended period is written and the rest is
                                // copied later through pendingCarry: ratio 1.5 and period 100 give
                                // a carry of 100, so 300 frames in yield 200 out.
                                double exact = (2.0d - ratio) * period / (ratio - 1.0d) + fraction;
                                this.pendingCarry = (int) Math.round(exact);
                                this.fraction = exact - this.pendingCarry;
                                added = period;
                            }
                            sampleBuffer.ensureOutputCapacity(added);
                            int output = this.outputCount;
                            sampleBuffer.overlapAdd(added, this.channels, output, position, position + period);
                            this.outputCount += added;
                            position = period + added + position;
                        } else {
                            int kept;
                            // Slowing below 0.5: ratio 0.25 and period 100 give kept 33 with 0.33
                            // left in fraction, writing 133 frames while advancing 33.
                            if (ratio < 0.5d) {
                                double exact = period * ratio / (1.0d - ratio) + fraction;
                                kept = (int) Math.round(exact);
                                this.fraction = exact - kept;
                            } else {
                                // From 0.5 to 1: ratio 0.75 and period 100 give a carry of 200, so
                                // 100 consumed plus 200 copied makes 300 in and 400 out.
                                double exact = (2.0d * ratio - 1.0d) * period / (1.0d - ratio) + fraction;
                                this.pendingCarry = (int) Math.round(exact);
                                this.fraction = exact - this.pendingCarry;
                                kept = period;
                            }
                            int total = period + kept;
                            sampleBuffer.ensureOutputCapacity(total);
                            System.arraycopy(sampleBuffer.inputArray(), position * channels, sampleBuffer.outputArray(), this.outputCount * channels, period * channels);
                            int output = this.outputCount + period;
                            sampleBuffer.overlapAdd(kept, this.channels, output, period + position, position);
                            this.outputCount += total;
                            position += kept;
                        }
                    }
                } while (position + window <= available);
                // Unprocessed frames are moved to the start of the input array for the next call.
                int remaining = this.pendingInput - position;
                System.arraycopy(sampleBuffer.inputArray(), position * channels, sampleBuffer.inputArray(), 0, remaining * channels);
                this.pendingInput = remaining;
            }
        }
        if (rateScale != 1.0f && this.outputCount != startOutput) {
            // Only the ratio of the two rates matters, so shared factors of 2 are removed: 44100
            // with rateScale 0.5 gives 88200/44100, reduced to 22050/11025.
            long newRate = (long) (sampleRate / rateScale);
            long oldRate = sampleRate;
            while (newRate != 0 && oldRate != 0 && newRate % 2 == 0 && oldRate % 2 == 0) {
                newRate /= 2;
                oldRate /= 2;
            }
            int produced = this.outputCount - startOutput;
            sampleBuffer.ensureTailCapacity(produced);
            System.arraycopy(sampleBuffer.outputArray(), startOutput * channels, sampleBuffer.tailArray(), this.tailCount * channels, produced * channels);
            // The output count is rolled back because the produced frames now live in the tail and
            // are rewritten as interpolated frames.
            this.outputCount = startOutput;
            this.tailCount += produced;
            int frame = 0;
            int last;
            while (true) {
                last = this.tailCount - 1;
                if (frame >= last) {
                    break;
                }
                int nextIndex;
                long next;
                long current;
                while (true) {
                    nextIndex = this.frameIndex + 1;
                    next = nextIndex;
                    current = this.frameCount;
                    // Frames are emitted for the current input frame while (frameIndex+1)*newRate
                    // exceeds frameCount*oldRate; with newRate twice oldRate each input frame
                    // yields two outputs.
                    if (next * newRate <= current * oldRate) {
                        break;
                    }
                    sampleBuffer.ensureOutputCapacity(1);
                    sampleBuffer.interpolateFrame(frame, oldRate, newRate);
                    this.frameCount++;
                    this.outputCount++;
                }
                this.frameIndex = nextIndex;
                // Both counters wrap once frameIndex reaches oldRate, keeping the products small;
                // at that point exactly newRate frames must have been emitted, which checkState
                // enforces.
                if (next == oldRate) {
                    this.frameIndex = 0;
                    Preconditions.checkState(current == newRate);
                    this.frameCount = 0;
                }
                frame++;
            }
            if (last == 0) {
                return;
            }
            // Frames from last onward stay in the tail and become its first frames on the next
            // call.
            System.arraycopy(sampleBuffer.tailArray(), last * channels, sampleBuffer.tailArray(), 0, (this.tailCount - last) * channels);
            this.tailCount -= last;
            return;
        }
    }
}
