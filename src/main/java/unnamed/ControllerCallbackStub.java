/*
 * Turns each ControllerCallback event into a call on a RemoteSessionStub, converting model objects
 * into a Bundle, or into a Binder carried inside a Bundle, and passing the sequence number through
 * unchanged. Most methods forward with a single toBundle call. onSessionInfoChanged and
 * onPlaybackInfoChanged build their bundles field by field and use interfaceVersion to choose the
 * encoding. Equality and hashing rely only on the binder returned by the remote callback's
 * asBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

public final class ControllerCallbackStub implements ControllerCallback {
    public final RemoteSessionStub remoteCallback;
    /**
     * Passed to the toBundle calls made here. It also chooses between the current and legacy
     * playback-info calls, and onPlaybackInfoChanged rejects 0 through checkArgument.
     */
    public final int interfaceVersion;

    public ControllerCallbackStub(RemoteSessionStub remoteSessionStub, int interfaceVersion) {
        this.remoteCallback = remoteSessionStub;
        this.interfaceVersion = interfaceVersion;
    }

    @Override // unnamed.ControllerCallback
    public final void onDisconnected(int seq) throws RemoteException {
        this.remoteCallback.onDisconnected(seq);
    }

    @Override // unnamed.ControllerCallback
    public final void onSessionInfoChanged(int seq, SessionReply reply) throws RemoteException {
        // Writes the code, timestamp, value type, and, when present, the params and error into one
        // bundle. A non-null value is then encoded by its type: type 2 becomes one MediaEntry
        // bundle, and type 3 becomes a list of entry bundles behind a binder. For types 1 and 4 it
        // calls ValueTypeErrors.unsupported and returns, so nothing is sent. For any other type
        // the value is left out and the bundle is still sent.
        String valueKey = SessionReply.KEY_VALUE;
        Object value = reply.value;
        int valueType = reply.valueType;
        Bundle bundle = new Bundle();
        bundle.putInt(SessionReply.KEY_CODE, reply.code);
        bundle.putLong(SessionReply.KEY_TIMESTAMP, reply.timestamp);
        BrowseParams params = reply.params;
        // The params sub-bundle is written only when params exist, so the receiver finds no params
        // key when there are none.
        if (params != null) {
            String paramsKey = SessionReply.KEY_PARAMS;
            Bundle paramsBundle = new Bundle();
            paramsBundle.putBundle(BrowseParams.KEY_EXTRAS, params.extras);
            paramsBundle.putBoolean(BrowseParams.KEY_RECENT, params.recent);
            paramsBundle.putBoolean(BrowseParams.KEY_OFFLINE, params.offline);
            paramsBundle.putBoolean(BrowseParams.KEY_SUGGESTED, params.suggested);
            bundle.putBundle(paramsKey, paramsBundle);
        }
        ResultError error = reply.error;
        if (error != null) {
            bundle.putBundle(SessionReply.KEY_ERROR, error.toBundle());
        }
        // The type is stored even when the value is null, so the receiver can still read it
        // without a value key.
        bundle.putInt(SessionReply.KEY_VALUE_TYPE, valueType);
        if (value != null) {
            if (valueType == 1) {
                ValueTypeErrors.unsupported();
                return;
            }
            int version = this.interfaceVersion;
            if (valueType == 2) {
                bundle.putBundle(valueKey, ((MediaEntry) value).toBundle(version, false));
            } else if (valueType == 3) {
                // Each entry is encoded with the same version and false flag as in the
                // single-entry case for type 2.
                List list = (FrozenList) value;
                FrozenListBuilder builder = FrozenList.builder();
                for (int index = 0; index < list.size(); index++) {
                    builder.add(((MediaEntry) list.get(index)).toBundle(version, false));
                }
                FrozenArrayList bundles = builder.build();
                // The list is stored under the same value key that type 2 uses for its single
                // bundle, but with putBinder instead of putBundle.
                bundle.putBinder(valueKey, new BundleListBinder(bundles));
            } else if (valueType == 4) {
                ValueTypeErrors.unsupported();
                return;
            }
        }
        this.remoteCallback.onSessionInfoChanged(seq, bundle);
    }

    @Override // unnamed.ControllerCallback
    public final void onVolumeChanged(int seq, int volume, int flags) throws RemoteException {
        this.remoteCallback.onVolumeChanged(seq, volume, flags);
    }

    @Override // unnamed.ControllerCallback
    public final void sendPlayerCommand(int seq, PlayerCommand command) throws RemoteException {
        // The remote call always receives an empty bundle as its third argument.
        Bundle bundle = Bundle.EMPTY;
        this.remoteCallback.sendPlayerCommand(seq, command.toBundle(), bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ControllerCallbackStub.class) {
            return false;
        }
        // Only the remote binder is compared, so two stubs that wrap the same binder are equal
        // even when their interfaceVersion values differ.
        return Objects.equals(this.remoteCallback.asBinder(), ((ControllerCallbackStub) obj).remoteCallback.asBinder());
    }

    @Override
    public final int hashCode() {
        // The hash is built from the binder alone so that it stays consistent with equals.
        return Objects.hash(this.remoteCallback.asBinder());
    }

    @Override // unnamed.ControllerCallback
    public final void onAvailableCommandsChanged(int seq, CommandSet commands) throws RemoteException {
        this.remoteCallback.onAvailableCommandsChanged(seq, commands.toBundle());
    }

    @Override // unnamed.ControllerCallback
    public final void onTimelineChanged(int seq, TimelineResult result) throws RemoteException {
        this.remoteCallback.onTimelineChanged(seq, result.toBundle());
    }

    @Override // unnamed.ControllerCallback
    public final void release() {
        ControllerUtils.release(this.remoteCallback);
    }

    @Override // unnamed.ControllerCallback
    public final void onMediaItemChanged(int seq, MediaItemUpdate update, boolean firstOption, boolean secondOption, int version) throws RemoteException {
        // The update is filtered by the two flags and then encoded with the version argument
        // supplied by the caller, not with interfaceVersion.
        Bundle bundle = update.filter(firstOption, secondOption).toBundle(version);
        this.remoteCallback.onMediaItemChanged(seq, bundle);
    }

    @Override // unnamed.ControllerCallback
    public final void onPlaybackInfoChanged(int seq, PlayerSnapshot playerInfo, CommandSet commands, boolean excludeTimeline, boolean excludeTracks) throws RemoteException {
        boolean tracksExcluded = false;
        int version = this.interfaceVersion;
        Assertions.checkArgument(version != 0);
        boolean timelineExcluded;
        // The timeline is reported as excluded when the caller excludes it or the command set
        // lacks 17. For example, excludeTimeline false with no 17 in the set still reports true.
        if (!excludeTimeline && commands.contains(17)) {
            timelineExcluded = false;
        } else {
            timelineExcluded = true;
        }
        // The tracks flag follows the same rule, using command 30.
        if (excludeTracks || !commands.contains(30)) {
            tracksExcluded = true;
        }
        RemoteSessionStub remoteSessionStub = this.remoteCallback;
        // For version 2 and above the snapshot is filtered with both exclusion arguments. It is
        // sent as a BinderPlayerInfo binder when the remote is a StubSession, and otherwise as a
        // versioned bundle. The two exclusion flags travel in a separate bundle.
        if (version >= 2) {
            PlayerSnapshot filtered = playerInfo.filterByCommands(commands, excludeTimeline, excludeTracks);
            Bundle bundle;
            if (remoteSessionStub instanceof StubSession) {
                bundle = new Bundle();
                bundle.putBinder(PlayerSnapshot.KEY_BINDER, new BinderPlayerInfo(filtered));
            } else {
                bundle = filtered.toBundle(version);
            }
            // reads the shared default before its keys are used; the value itself is not needed
            Object defaults = CommandKeys.DEFAULT;
            Bundle flags = new Bundle();
            flags.putBoolean(CommandKeys.KEY_TIMELINE_EXCLUDED, timelineExcluded);
            flags.putBoolean(CommandKeys.KEY_TRACKS_EXCLUDED, tracksExcluded);
            remoteSessionStub.onPlaybackInfoChanged(seq, bundle, flags);
            return;
        }
        // The legacy path always passes true for track exclusion while filtering and sends only
        // the timeline flag alongside the bundle.
        remoteSessionStub.onPlaybackInfoChangedLegacy(seq, playerInfo.filterByCommands(commands, excludeTimeline, true).toBundle(version), timelineExcluded);
    }
}
