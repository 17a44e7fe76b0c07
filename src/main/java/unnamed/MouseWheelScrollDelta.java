/*
 * Immutable scroll step that pairs an OffsetValue-packed amount with a timestamp and an apply-now
 * flag; combineWith merges queued steps into one.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Amounts add through OffsetValue.plus and the later timestamp wins, but only this instance's
     * shouldApplyImmediately survives. The other instance's flag is dropped, so the order of
     * merging matters.
     */
    public final MouseWheelScrollDelta combineWith(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(OffsetValue.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        // value is compared through OffsetValue.areEqual, while the other two fields compare
        // directly.
        return OffsetValue.areEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        // Folds all three fields that equals compares into one hash through HashCombineKt.combine.
        return Boolean.hashCode(this.shouldApplyImmediately) + HashCombineKt.combine(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    @Override
    public final String toString() {
        // Prints value through OffsetValue.valueToString rather than as its raw long.
        return "MouseWheelScrollDelta(value=" + OffsetValue.valueToString(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
