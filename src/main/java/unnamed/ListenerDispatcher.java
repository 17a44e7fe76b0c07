/*
 * Delivers one field of a PlayerInfo to a PlayerListener, choosing the callback by kind. Kinds 0
 * to 20 each map to one change notification, and any other kind reports the seek-back increment.
 * Field values are read from the holder when invokeListener runs, not when the dispatcher is
 * built, so a dispatcher created before the holder changes passes on the newer values. The
 * argument is cast to PlayerListener without a check, so any other type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.VideoSize;

public final class ListenerDispatcher implements ListenerEvent {
    /**
     * Source of every value passed on; only the fields for the chosen kind are read.
     */
    public final PlayerInfo holder;
    public final int kind;

    public ListenerDispatcher(final PlayerInfo holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void invokeListener(final Object o) {
        // The default branch is listed first but still catches only kinds with no case of their
        // own, such as 21 or -1.
        switch (this.kind) {
            default: {
                ((PlayerListener)o).onSeekBackIncrementChanged(this.holder.seekBackIncrementMs);
                return;
            }
            case 20: {
                ((PlayerListener)o).onPlayerError(this.holder.playerError);
                return;
            }
            case 19: {
                ((PlayerListener)o).onTracksChanged(this.holder.tracks);
                return;
            }
            case 18: {
                ((PlayerListener)o).onPlaylistMetadataChanged(this.holder.playlistMetadata);
                return;
            }
            case 17: {
                ((PlayerListener)o).onMediaMetadataChanged(this.holder.mediaMetadata);
                return;
            }
            // The timeline and its change reason travel together in one callback.
            case 16: {
                ((PlayerListener)o).onTimelineChanged(this.holder.timeline, this.holder.timelineChangeReason);
                return;
            }
            case 15: {
                ((PlayerListener)o).onPositionDiscontinuity(this.holder.discontinuityReason);
                return;
            }
            case 14: {
                ((PlayerListener)o).onMediaItemTransition(this.holder.mediaItem, this.holder.mediaItemTransitionReason);
                return;
            }
            case 13: {
                ((PlayerListener)o).onCues(this.holder.cues);
                return;
            }
            // Width and height are combined into a new VideoSize on each call.
            case 12: {
                ((PlayerListener)o).onVideoSizeChanged(new VideoSize(this.holder.width, this.holder.height));
                return;
            }
            case 11: {
                ((PlayerListener)o).onAudioAttributesChanged(this.holder.audioAttributes);
                return;
            }
            case 10: {
                ((PlayerListener)o).onDeviceInfoChanged(this.holder.deviceInfo);
                return;
            }
            // Volume and muted state are sent together, so a mute change also repeats the current
            // volume.
            case 9: {
                ((PlayerListener)o).onDeviceVolumeChanged(this.holder.deviceVolume, this.holder.deviceMuted);
                return;
            }
            case 8: {
                ((PlayerListener)o).onSkipSilenceEnabledChanged(this.holder.skipSilence);
                return;
            }
            case 7: {
                ((PlayerListener)o).onShuffleModeEnabledChanged(this.holder.shuffleEnabled);
                return;
            }
            case 6: {
                ((PlayerListener)o).onVolumeChanged(this.holder.volume);
                return;
            }
            case 5: {
                ((PlayerListener)o).onLoadingChanged(this.holder.isLoading);
                return;
            }
            case 4: {
                ((PlayerListener)o).onIsPlayingChanged(this.holder.isPlaying);
                return;
            }
            // The play-when-ready flag is paired with its change reason from the same holder.
            case 3: {
                ((PlayerListener)o).onPlayWhenReadyChanged(this.holder.playWhenReady, this.holder.playWhenReadyChangeReason);
                return;
            }
            case 2: {
                ((PlayerListener)o).onPlaybackStateChanged(this.holder.playbackState);
                return;
            }
            case 1: {
                ((PlayerListener)o).onPlaybackSuppressionReasonChanged(this.holder.suppressionReason);
                return;
            }
            case 0: {
                ((PlayerListener)o).onPlaybackParametersChanged(this.holder.playbackParameters);
                return;
            }
        }
    }
}
