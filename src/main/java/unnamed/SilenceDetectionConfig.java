/*
 * Fixed silence-detection settings with no fields: every instance equals every other, and hashCode
 * and toString report the constants 1500, 2000 and 2000.
 */
package unnamed;

public final class SilenceDetectionConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SilenceDetectionConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from those constants, so all instances share one hash, consistent
        // with equals.
        int partial = HashHelpers.combineLong(Integer.hashCode(1500) * 31, 31, 2000L);
        return Long.hashCode(2000L) + partial;
    }

    @Override
    public final String toString() {
        return "SilenceDetectionConfig(minAmplitudeThreshold=1500, bufferDurationInMillis=2000, preSilenceDurationInMillis=2000)";
    }
}
