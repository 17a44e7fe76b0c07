/*
 * Seek index that reports itself seekable and estimates a byte offset for a requested time from
 * stored offsets and a time range.
 */
package unnamed;

public final class TimeSeekMap implements SeekIndex {
    public final TimestampConverter source;
    public final long startOffset;
    public final long endOffset;
    public final long firstFrameOffset;
    public final long timeStart;
    public final long timeEnd;

    public TimeSeekMap(TimestampConverter source, long startOffset, long endOffset, long firstFrameOffset, long timeStart, long timeEnd) {
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.firstFrameOffset = firstFrameOffset;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // The estimate uses the converted time, while the returned point keeps the caller's
        // timeUs.
        long clampedTime = source.toTargetTime(timeUs);
        // The estimate spans offsets 0 to endOffset with firstFrameOffset; startOffset is only
        // reported by getDurationUs.
        long estimatedOffset = SeekEstimator.estimate(clampedTime, 0L, endOffset, firstFrameOffset, timeStart, timeEnd);
        SeekPosition pt = new SeekPosition(timeUs, estimatedOffset);
        // Both seek points are the same single estimate.
        return new SeekPointPair(pt, pt);
    }

    @Override
    public final long getDurationUs() {
        return startOffset;
    }
}
