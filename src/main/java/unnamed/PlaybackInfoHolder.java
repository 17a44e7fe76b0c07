/*
 * Wraps a RemoteUserInfo as a ControllerCallback whose equality and hash come only from that
 * value. Two holders match when their wrapped values are equal, including when both are null.
 */
package unnamed;

import androidx.media.MediaSessionManager.RemoteUserInfo;

import java.util.Objects;

public final class PlaybackInfoHolder implements ControllerCallback {
    public final RemoteUserInfo playbackInfo;

    public PlaybackInfoHolder(RemoteUserInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == PlaybackInfoHolder.class) {
            return Objects.equals(this.playbackInfo, ((PlaybackInfoHolder) obj).playbackInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.playbackInfo);
    }
}
