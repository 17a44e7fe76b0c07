// Replaces the androidx.media legacy-session pieces MediaSessionHolder (MediaSessionCompat's API 21
// implementation) keeps: the extra-session binder and the field types of its state.
package unnamed;

import android.os.Binder;

/** The extra session binder, bound to its holder. */
final class SessionCallback extends Binder {
    public final MediaSessionHolder holder;

    SessionCallback(MediaSessionHolder holder) { this.holder = holder; }
}

/** PlaybackStateCompat's custom actions. */
final class CustomAction {}

/** The session's playback settings. */
final class PlaybackSettings {}

/** The session's current controller. */
final class ControllerInfo {}
