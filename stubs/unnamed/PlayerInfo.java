package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;

/** Replaces Media3 session's PlayerInfo: the player state a controller receives, field by field. */
public final class PlayerInfo {
    /**
     * This is 0 here, not Media3's default seek-back increment.
     */
    public long seekBackIncrementMs;
    public PlaybackException playerError;
    public Tracks tracks = Tracks.EMPTY;
    public MediaMetadata playlistMetadata = MediaMetadata.EMPTY;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public Timeline timeline = Timeline.EMPTY;
    public int timelineChangeReason;
    public int discontinuityReason;
    public MediaItem mediaItem = MediaItem.EMPTY;
    public int mediaItemTransitionReason;
    public CueGroup cues = CueGroup.EMPTY_TIME_ZERO;
    public int width;
    public int height;
    public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    public DeviceInfo deviceInfo = DeviceInfo.UNKNOWN;
    public int deviceVolume;
    public boolean deviceMuted;
    public boolean skipSilence;
    public boolean shuffleEnabled;
    public float volume = 1f;
    public boolean isLoading;
    public boolean isPlaying;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;
    /**
     * This starts at 0 here, which is no Player state. Media3's PlayerInfo.DEFAULT starts at
     * Player.STATE_IDLE.
     */
    public int playbackState;
    public int suppressionReason;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
}
