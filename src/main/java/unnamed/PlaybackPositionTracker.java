/*
 * Watches for stalled playback. Each update while playing records the period uid, the ad indices
 * and the position, and posts message 2 on the handler after delay ms. If a later update finds all
 * four unchanged at least delay ms after that record, it stops the player with a PlayerError
 * wrapping a PlaybackTimeoutException. Any change re-arms the check with fresh values, and when
 * the player is not playing the posted message is dropped and the check disarmed.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

import java.util.Objects;

public final class PlaybackPositionTracker {
  public final PlayerWrapper host;
  public final int delay;
  public boolean pending;
  public long startTime;
  public Object lastItem;
  public int lastAdGroupIndex;
  public int lastAdIndexInAdGroup;
  public long lastPosition;
  public PlaybackPositionTracker(PlayerWrapper host, int delay) {
    this.host = host;
    this.delay = delay;
  }

  public final void update() {
    HandlerWrapper handler = (HandlerWrapper) host.handler;
    ExoPlayerImpl player = (ExoPlayerImpl) host.player;
    // When the player is not playing, an armed check is cancelled and tracking stops.
    if (!player.isPlaying()) {
      if (pending) {
        handler.removeMessages(2);
      }
      this.pending = false;
    } else {
      Object item = null;
      Timeline timeline = player.getCurrentTimeline();
      if (!timeline.isEmpty()) {
        item = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
      }
      int adGroupIndex = player.getCurrentAdGroupIndex();
      int adIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
      long time = player.getCurrentPosition();
      // Outside ads, the position is made relative to the period by subtracting the period's
      // position within its window, converted from microseconds to ms.
      if (item != null && adGroupIndex == C.INDEX_UNSET) {
        time -= Util.usToMs(timeline.getPeriodByUid(item, (Timeline.Period) host.period).positionInWindowUs);
      }
      ((Clock) host.clock).getClass();
      long now = SystemClock.elapsedRealtime();
      if (pending) {
        if (Objects.equals(item, lastItem) && adGroupIndex == lastAdGroupIndex && adIndexInAdGroup == lastAdIndexInAdGroup && time == lastPosition) {
          // Nothing moved since the last check: report a timeout once the delay has passed
          long elapsed = now - startTime;
          if (elapsed >= delay) {
            PlayerEventListener component = (PlayerEventListener) host.listener;
            PlaybackTimeoutException timeout = new PlaybackTimeoutException(2, delay);
            component.owner.stopWithError(new PlayerError(2, timeout, 1003));
          }

          // Returning keeps the first startTime and posts nothing new. With delay 500, an
          // unchanged check 300 ms after arming does nothing, and one at 600 ms reports the
          // timeout.
          return;
        }
      }

      pending = true;
      startTime = now;
      lastItem = item;
      lastAdGroupIndex = adGroupIndex;
      lastAdIndexInAdGroup = adIndexInAdGroup;
      lastPosition = time;
      handler.removeMessages(2);
      handler.sendEmptyMessageDelayed(2, delay);
    }
  }
}
