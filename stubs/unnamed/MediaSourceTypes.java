// Replaces Media3 ExoPlayer internals that BoundValue and PlayerBuilder use: MediaSourceInfoHolder,
// MaskingMediaSource's timeline, and the renderers factory with its default.
package unnamed;

import android.content.Context;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;

/** MediaSourceInfoHolder: a media source's uid and timeline. */
interface Bindable {
    Object getValue();
    Timeline getTimeline();
}

/** MaskingMediaSource, of which BoundValue reads the timeline. */
final class MaskingMediaSource {
    public Timeline timeline;
}

/** The player builder's listener. */
interface PlaybackListener {}

/** RenderersFactory. */
interface PlayerComponentFactory extends RenderersFactory {}

/** DefaultRenderersFactory for a context. */
final class DefaultComponentFactory extends DefaultRenderersFactory implements PlayerComponentFactory {
    DefaultComponentFactory(Context context, byte unused) { super(context); }
}
