package unnamed;

import android.media.session.MediaSession;

/** Replaces androidx.media's MediaSessionCompat.Token: the framework session's token with the session's extra binder. */
public final class SessionController {
    public final MediaSession.Token token;
    public final SessionCallback extraBinder;

    public SessionController(MediaSession.Token token, SessionCallback extraBinder) {
        this.token = token;
        this.extraBinder = extraBinder;
    }
}
