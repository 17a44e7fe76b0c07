/*
 * Collects offload support flags and builds an OffloadSupport from them, rejecting secondary flags
 * that are set without primary format support.
 */
package unnamed;

public final class OffloadSupportBuilder {
    public boolean primaryFormatSupported;
    public boolean secondaryOffloadEnabled;
    public boolean secondaryOffloadPreferred;

    public OffloadSupport build() {
        // For example, primary false with preferred true throws through StateErrors. Primary false
        // with both secondary flags false is accepted.
        if (!this.primaryFormatSupported && (this.secondaryOffloadEnabled || this.secondaryOffloadPreferred)) {
            StateErrors.throwIllegalState("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadSupport(this);
    }
}
