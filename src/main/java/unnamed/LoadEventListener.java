/*
 * Receives callbacks through the life of a media load. Each callback names a window index and a
 * FirstComponent media period id and carries media3 load or media data.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public interface LoadEventListener {

  void onLoadStarted(
      int windowIndex,
      FirstComponent mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  void onLoadCompleted(
      int windowIndex,
      FirstComponent mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  /**
   * Cancellation carries an int reason next to the load and media data.
   */
  void onLoadCanceled(
      int windowIndex,
      FirstComponent mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      int reason);

  /**
   * Reports a failed load with its IOException and a wasCanceled flag.
   */
  void onLoadError(
      int windowIndex,
      FirstComponent mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled);

  void onUpstreamDiscarded(
      int windowIndex,
      FirstComponent mediaPeriodId,
      MediaLoadData mediaLoadData);
}
