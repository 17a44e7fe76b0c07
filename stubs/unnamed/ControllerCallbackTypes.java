// Replaces the Media3 session pieces ControllerCallbackStub (MediaSessionStub's controller callback)
// uses: the remote IMediaController, LibraryResult with its params and error, MediaItem, the bundle
// list binder, SessionCommand, Player.Commands, SessionResult, SessionPositionInfo, PlayerInfo and
// its bundling exclusions, the in-process controller stub and the disconnect helper.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.List;

/** IMediaController. */
interface RemoteSessionStub extends IInterface {
    void onDisconnected(int seq) throws RemoteException;
    void onSessionInfoChanged(int seq, Bundle reply) throws RemoteException;
    void onVolumeChanged(int seq, int volume, int flags) throws RemoteException;
    void sendPlayerCommand(int seq, Bundle command, Bundle args) throws RemoteException;
    void onAvailableCommandsChanged(int seq, Bundle commands) throws RemoteException;
    void onTimelineChanged(int seq, Bundle result) throws RemoteException;
    void onMediaItemChanged(int seq, Bundle positionInfo) throws RemoteException;
    void onPlaybackInfoChanged(int seq, Bundle playerInfo, Bundle exclusions) throws RemoteException;
    void onPlaybackInfoChangedLegacy(int seq, Bundle playerInfo, boolean timelineExcluded) throws RemoteException;
}

/** The in-process controller stub, which takes a player info as a binder. */
abstract class StubSession implements RemoteSessionStub {}

/** LibraryResult. */
final class SessionReply {
    static final String KEY_CODE = "0";
    static final String KEY_TIMESTAMP = "1";
    static final String KEY_PARAMS = "2";
    static final String KEY_VALUE = "3";
    static final String KEY_VALUE_TYPE = "4";
    static final String KEY_ERROR = "5";
    public int code;
    public long timestamp;
    public BrowseParams params;
    public ResultError error;
    public int valueType;
    public Object value;
}

/** LibraryParams. */
final class BrowseParams {
    static final String KEY_EXTRAS = "0";
    static final String KEY_RECENT = "1";
    static final String KEY_OFFLINE = "2";
    static final String KEY_SUGGESTED = "3";
    public Bundle extras = Bundle.EMPTY;
    public boolean recent;
    public boolean offline;
    public boolean suggested;
}

/** SessionError: a code and a message. */
final class ResultError {
    public int code;
    public String message;

    /**
     * Only the code and message are bundled, while Media3's SessionError also bundles its extras.
     */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", code);
        bundle.putString("1", message);
        return bundle;
    }
}

/** MediaItem. */
final class MediaEntry {
    public final MediaItem item;

    MediaEntry(MediaItem item) { this.item = item; }

    Bundle toBundle(int version, boolean includeLocalConfiguration) {
        return includeLocalConfiguration ? item.toBundleIncludeLocalConfiguration(version) : item.toBundle(version);
    }
}

/** ImmutableList. */
class FrozenList extends AbstractList {
    private final List items;

    FrozenList(List items) { this.items = items; }

    @Override public Object get(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }

    static FrozenListBuilder builder() { return new FrozenListBuilder(); }
}

/** ImmutableList.Builder. */
final class FrozenListBuilder {
    private final ImmutableList.Builder builder = ImmutableList.builder();

    FrozenListBuilder add(Object item) {
        builder.add(item);
        return this;
    }

    FrozenArrayList build() { return new FrozenArrayList(builder.build()); }
}

final class FrozenArrayList extends FrozenList {
    FrozenArrayList(List items) { super(items); }
}

/** BundleListRetriever: a list of bundles handed over as a binder. */
final class BundleListBinder extends Binder {
    /**
     * Nothing here answers binder transactions, so a list can be read only in the same process,
     * through this field. Media3's BundleListRetriever pages its list out through onTransact.
     */
    public final List<Bundle> bundles;

    BundleListBinder(List bundles) { this.bundles = bundles; }
}

/** SessionCommand: a command code or a custom action. */
final class PlayerCommand {
    public int commandCode;
    public String customAction = "";
    public Bundle customExtras = Bundle.EMPTY;

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", commandCode);
        bundle.putString("1", customAction);
        bundle.putBundle("2", customExtras);
        return bundle;
    }
}

/** Player.Commands. */
final class CommandSet {
    public final Player.Commands commands;

    CommandSet(Player.Commands commands) { this.commands = commands; }

    boolean contains(int command) { return commands.contains(command); }

    Bundle toBundle() { return commands.toBundle(); }
}

/** SessionResult: a result code and its extras. */
final class TimelineResult {
    public int resultCode;
    public Bundle extras = Bundle.EMPTY;

    /**
     * Only the result code and extras are bundled, while Media3's SessionResult also bundles its
     * completion time.
     */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", resultCode);
        bundle.putBundle("1", extras);
        return bundle;
    }
}

/** SessionPositionInfo: a position snapshot that can hide its timeline and tracks parts. */
final class MediaItemUpdate {
    public final Bundle info;

    MediaItemUpdate(Bundle info) { this.info = info; }

    MediaItemUpdate filter(boolean canAccessCurrentItem, boolean canAccessTimeline) {
        Bundle filtered = new Bundle(info);
        if (!canAccessCurrentItem) filtered.remove(CommandKeys.KEY_ITEM);
        if (!canAccessTimeline) filtered.remove(CommandKeys.KEY_TIMELINE);
        return new MediaItemUpdate(filtered);
    }

    /**
     * The version is ignored and the held bundle itself is returned. Media3 builds a new bundle
     * from the position info's fields for the given controller interface version.
     */
    Bundle toBundle(int version) { return info; }
}

/** PlayerInfo as a bundle of its fields, filtered by the available commands. */
final class PlayerSnapshot {
    static final String KEY_BINDER = "binder";
    public final Bundle info;

    PlayerSnapshot(Bundle info) { this.info = info; }

    /** Timeline and tracks are left out when excluded or when the commands do not give them (17, 30). */
    PlayerSnapshot filterByCommands(CommandSet commands, boolean excludeTimeline, boolean excludeTracks) {
        // Only the timeline and tracks keys can be removed here. Media3's PlayerInfo filter also
        // blanks other fields, such as the media metadata, whose get commands are not available.
        Bundle filtered = new Bundle(info);
        if (excludeTimeline || !commands.contains(Player.COMMAND_GET_TIMELINE)) filtered.remove(CommandKeys.KEY_TIMELINE);
        if (excludeTracks || !commands.contains(Player.COMMAND_GET_TRACKS)) filtered.remove(CommandKeys.KEY_TRACKS);
        return new PlayerSnapshot(filtered);
    }

    /**
     * The version is ignored and the held bundle itself is returned. Media3's PlayerInfo.toBundle
     * shapes its output for the controller's interface version.
     */
    Bundle toBundle(int version) { return info; }
}

/** A player info passed in process as a binder. */
final class BinderPlayerInfo extends Binder {
    public final PlayerSnapshot playerInfo;

    BinderPlayerInfo(PlayerSnapshot playerInfo) { this.playerInfo = playerInfo; }
}

/** PlayerInfo.BundlingExclusions' keys. */
final class CommandKeys {
    static final Object DEFAULT = new Object();
    static final String KEY_TIMELINE_EXCLUDED = "0";
    static final String KEY_TRACKS_EXCLUDED = "1";
    static final String KEY_ITEM = "item";
    static final String KEY_TIMELINE = "timeline";
    static final String KEY_TRACKS = "tracks";
}

/** SessionUtil.disconnectIMediaController. */
final class ControllerUtils {
    static void release(RemoteSessionStub controller) {
        try {
            controller.onDisconnected(0);
        } catch (RemoteException e) {
            // the controller is gone already
        }
    }
}

final class ValueTypeErrors {
    /** A library result's value type that cannot be sent. */
    static void unsupported() { throw new IllegalStateException(); }
}
