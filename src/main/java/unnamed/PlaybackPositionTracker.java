package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionTracker {
  public final PlayerWrapper host;
  public final int delay;
  public boolean pending;
  public long startTime;
  public Object lastItem;
  public int lastIndex;
  public int lastOffset;
  public long lastPosition;
  public PlaybackPositionTracker(PlayerWrapper host, int delay) {
    this.host = host;
    this.delay = delay;
  }

  /**
   * A snapshot of item, indices and position is taken. If an unchanged snapshot lasts at least
   * delay ms, playback stops with a timeout error.
   */
  public final void update() {
    HandlerWrapper handler = (HandlerWrapper) host.handler;
    xg0 player = (xg0) host.player;
    // When J() is false, an armed check is cancelled and tracking stops.
    if (!player.J()) {
      if (pending) {
        handler.d(2);
      }
      this.pending = false;
    } else {
      Object item = null;
      wt2 timeline = player.r0();
      if (!timeline.p()) {
        item = timeline.l(player.L());
      }
      int windowIndex = player.V();
      int periodIndex = player.g0();
      long time = player.N0();
      if (item != null && windowIndex == -1) {
        time -= iz2.R(timeline.g(item, (PeriodInfo) host.period).windowOffsetUs);
      }
      ((ElapsedClock) host.clock).getClass();
      // elapsedRealtime is monotonic, so wall-clock changes cannot fake a timeout.
      long now = SystemClock.elapsedRealtime();
      if (pending) {
        if (Objects.equals(item, lastItem) && windowIndex == lastIndex && periodIndex == lastOffset && time == lastPosition) {
          // Nothing moved since the last check: report a timeout once the delay has passed
          long elapsed = now - startTime;
          if (elapsed >= delay) {
            PlayerEventListener component = (PlayerEventListener) host.listener;
            PlaybackTimeoutException timeout = new PlaybackTimeoutException(2, delay);
            component.owner.stopWithError(new PlayerError(2, timeout, 1003));
          }

          // An unchanged snapshot returns without re-arming, so startTime keeps counting from the
          // first matching snapshot.
          return;
        }
      }

      // Any change restarts the window with a new snapshot and re-sends message 2 after delay.
      pending = true;
      startTime = now;
      lastItem = item;
      lastIndex = windowIndex;
      lastOffset = periodIndex;
      lastPosition = time;
      handler.d(2);
      handler.a.sendEmptyMessageDelayed(2, delay);
    }
  }
}
