package unnamed

class ForwardingCollector(
    private val flow: Flow2,
    private val sink: StartEvent,
    private val mode: Int
) {
    suspend fun collect() {
        // Mode 0 emits the sink wrapped in a StopEvent. Other modes emit it unchanged.
        when (mode) {
            0 -> flow.emit(StopEvent(sink))
            else -> flow.emit(sink)
        }
    }
}
