/*
 * Owns a framework MediaSession, a SessionCallback that points back to this holder, and a
 * SessionController built from the session's token and that callback. The constructor obtains the
 * session through the overridable createFwkMediaSession and sets the session's flags. Reads and
 * writes of playbackInfo are guarded by lock.
 */
package unnamed;

import androidx.media.MediaSessionManager.RemoteUserInfo;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import java.util.List;

public class MediaSessionHolder {
    public final MediaSession session;
    public final SessionCallback callback;
    public final SessionController controller;
    /**
     * In the shown code this lock guards playbackInfo only.
     */
    public final Object lock = new Object();
    public final RemoteCallbackList callbacks = new RemoteCallbackList<>();
    public RemoteUserInfo playbackInfo;
    public CustomAction customActions;
    public int repeatMode;
    public PlaybackSettings sessionConfig;
    public List queueItems;
    public ControllerInfo controllerInfo;
    public final Bundle extras;
    public int ratingType;

    public MediaSessionHolder(Context context, String tag, Bundle bundle) {
        // This overridable method is called from the constructor, so an override runs before any
        // subclass field initializers. The default version ignores the bundle argument.
        MediaSession fwkSession = createFwkMediaSession(context, tag, bundle);
        this.session = fwkSession;
        SessionCallback sessionCallback = new SessionCallback(this);
        this.callback = sessionCallback;
        this.controller = new SessionController(fwkSession.getSessionToken(), sessionCallback);
        this.extras = bundle;
        fwkSession.setFlags(3);
    }

    public MediaSession createFwkMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag);
    }

    public RemoteUserInfo getPlaybackInfo() {
        RemoteUserInfo playbackInfo;
        // The read happens under the same lock as setPlaybackInfo, so it sees the latest value
        // stored by any thread.
        synchronized (this.lock) {
            playbackInfo = this.playbackInfo;
        }
        return playbackInfo;
    }

    public void setPlaybackInfo(RemoteUserInfo playbackInfo) {
        synchronized (this.lock) {
            this.playbackInfo = playbackInfo;
        }
    }
}
