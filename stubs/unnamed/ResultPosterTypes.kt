// Replaces the Media3 analytics pieces ResultPoster (a bandwidth sample posted to
// DefaultAnalyticsCollector) uses besides PlayerSession: the media-period queue, its list, the event
// time for a period, and the bandwidth-estimate call for each listener.
package unnamed

/** MediaPeriodQueueTracker: the queued media periods, the loading one last. */
class QueueHolder {
    @JvmField var items: Any = ItemList(emptyList())
}

/** ImmutableList of media periods. */
class ItemList(@JvmField val list: List<Any?>) {
    fun isEmpty() = list.isEmpty()
}

/** AnalyticsListener.EventTime: the media period an event belongs to (null for none). */
class EventInfo(@JvmField val periodId: FirstComponent?)

/** AnalyticsListener's bandwidth callback. */
fun interface BandwidthListener {
    fun onBandwidthEstimate(event: EventInfo, elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long)
}

/** The listener event of a bandwidth sample. */
class EventPayload(private val event: EventInfo, private val elapsedMs: Int, private val bytes: Long, private val bitrate: Long) {
    fun invoke(listener: BandwidthListener) = listener.onBandwidthEstimate(event, elapsedMs, bytes, bitrate)
}
