/*
 * Holds two TrackedValue instances, each created with the pair.
 */
package unnamed;

public final class AnimationPair extends ListUtils {
    public final TrackedValue startAnimator = new TrackedValue();
    public final TrackedValue endAnimator   = new TrackedValue();
}
