/*
 * Closes by sending one Unit signal on a channel it creates itself; the stored upstream scope is
 * never read by close.
 */
package unnamed;

import kotlin.Unit;

public final class FlowCloser implements CloseableFlow {
    public final CloseableScope upstream;
    public final SignalChannel signalChannel;

    public FlowCloser(CloseableScope upstream) {
        this.upstream = upstream;
        this.signalChannel = SignalChannel.create(0, 7, null);
    }

    @Override
    public final void close() {
        this.signalChannel.signal(Unit.INSTANCE);
    }
}
