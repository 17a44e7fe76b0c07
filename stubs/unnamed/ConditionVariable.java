package unnamed;

import androidx.media3.common.util.Clock;

/** Replaces Media3's ConditionVariable as ExoPlayerImpl's release waits on it: block(ms) waits uninterruptibly. */
public final class ConditionVariable extends androidx.media3.common.util.ConditionVariable {
    public ConditionVariable(Clock clock) {
        super(clock);
    }

    /**
     * In Media3, an interrupt ends this wait with InterruptedException; here the wait goes on,
     * bounded only by the timeout.
     */
    @Override
    public synchronized boolean block(long timeoutMs) {
        return blockUninterruptible(timeoutMs);
    }
}
