/*
 * Carries a mode, a payload and a useDefault flag for a media session. As a session task it sets
 * items on a MediaSessionImpl: one MediaItem for mode 0, a list for any other mode. As a visitor
 * it passes the payload and the flag to an AttachedPlayer's dispatch.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class QueuedFetch implements SessionTask, Visitor
{
    public final int mode;
    public final Object payload;
    /**
     * Serves two roles: it is the boolean passed to dispatch in accept, and in apply it chooses
     * whether the player's current index and position are kept.
     */
    public final boolean useDefault;

    public QueuedFetch(final int mode, final Object payload, final boolean useDefault) {
        this.mode = mode;
        this.payload = payload;
        this.useDefault = useDefault;
    }

    @Override
    public void accept(final Object visitor) {
        // accept needs payload to be a FetchRequest and visitor to be an AttachedPlayer, or the casts
        // throw.
        final MediaItem req = (MediaItem)this.payload;
        final boolean canTap = this.useDefault;
        ((AttachedPlayer)visitor).dispatch(req, canTap);
    }

    @Override
    public Object apply(final MediaSessionImpl playerDefaults, final MediaSession.ControllerInfo user, final int index) {
        switch (mode) {
            default: {
                final List listOrNull = (List)payload;
                // When useDefault is false, the player's current item index and position go to
                // applyItems. When it is true, -1 and the fixed long value are passed instead.
                final int indexOrDefault = !useDefault ? playerDefaults.player.currentItemIndex() : -1;
                final long positionOrDefault = !useDefault ? playerDefaults.player.currentPosition() : -9223372036854775807L;
                return playerDefaults.applyItems(user, listOrNull, indexOrDefault, positionOrDefault);
            }
            case 0: {
                // Mode 0 expects the payload to be one MediaItem and wraps it in a one-element
                // immutable list. Index and position follow the same rule as the list branch.
                final ImmutableList singletonList = ImmutableList.of((MediaItem)payload);
                final int indexOrDefault2 = !useDefault ? playerDefaults.player.currentItemIndex() : -1;
                final long positionOrDefault2 = !useDefault ? playerDefaults.player.currentPosition() : -9223372036854775807L;
                return playerDefaults.applyItems(user, singletonList, indexOrDefault2, positionOrDefault2);
            }
        }
    }
}
