/*
 * Binds a value to its owning MaskingMediaSource and exposes the value and a timeline through
 * Bindable.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class BoundValue implements Bindable {
    public final Object value;
    public Timeline timeline;
    public final MaskingMediaSource owner;

    public BoundValue(Object value, MaskingMediaSource owner) {
        this.value = value;
        this.owner = owner;
        // The timeline is copied from the owner once, here; later owner changes show up only if
        // this public field is reassigned.
        this.timeline = owner.timeline;
    }

    @Override // unnamed.Bindable
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.Bindable
    public final Timeline getTimeline() {
        return this.timeline;
    }
}
