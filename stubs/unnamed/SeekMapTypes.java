// Replaces Media3's SeekMap, SeekPoint(s), BinarySearchSeeker's timestamp converter and its
// byte-position estimate, as TimeSeekMap uses them.
package unnamed;

/** SeekMap. */
interface SeekIndex {
    boolean isSeekable();
    SeekPointPair getSeekPoints(long timeUs);
    long getDurationUs();
}

/** SeekTimestampConverter. */
interface TimestampConverter {
    long toTargetTime(long timeUs);
}

/** SeekPoint. */
final class SeekPosition {
    public final long timeUs;
    public final long position;
    SeekPosition(long timeUs, long position) { this.timeUs = timeUs; this.position = position; }
}

/** SeekMap.SeekPoints. */
final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;
    SeekPointPair(SeekPosition first, SeekPosition second) { this.first = first; this.second = second; }
}

/** The next byte position to try: the target's share of the byte range, a frame's twentieth earlier, within the range. */
final class SeekEstimator {
    static long estimate(long targetTime, long floorTime, long ceilingTime, long floorByte, long ceilingByte, long bytesPerFrame) {
        if (floorByte + 1 >= ceilingByte || floorTime + 1 >= ceilingTime) return floorByte;
        double bytesPerTime = (double) (ceilingByte - floorByte) / (ceilingTime - floorTime);
        long position = floorByte + (long) ((targetTime - floorTime) * bytesPerTime) - bytesPerFrame / 20;
        return Math.max(floorByte, Math.min(position, ceilingByte - 1));
    }
}
