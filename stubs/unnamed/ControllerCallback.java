package unnamed;

import android.os.RemoteException;

/** Replaces Media3 session's MediaSession.ControllerCb: each callback does nothing unless a controller's callback overrides it. */
public interface ControllerCallback {
    default void onDisconnected(int seq) throws RemoteException {}

    default void onSessionInfoChanged(int seq, SessionReply reply) throws RemoteException {}

    default void onVolumeChanged(int seq, int volume, int flags) throws RemoteException {}

    default void sendPlayerCommand(int seq, PlayerCommand command) throws RemoteException {}

    default void onAvailableCommandsChanged(int seq, CommandSet commands) throws RemoteException {}

    default void onTimelineChanged(int seq, TimelineResult result) throws RemoteException {}

    default void release() {}

    default void onMediaItemChanged(int seq, MediaItemUpdate update, boolean firstOption, boolean secondOption, int version) throws RemoteException {}

    default void onPlaybackInfoChanged(int seq, PlayerSnapshot playerInfo, CommandSet commands, boolean excludeTimeline, boolean excludeTracks) throws RemoteException {}
}
