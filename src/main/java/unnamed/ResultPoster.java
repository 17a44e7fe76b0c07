/*
 * When run, builds an event from the last queued item of the owner's session, or from null if the
 * queue is empty, and dispatches it with code 1006 and this poster's session id and time range.
 */
package unnamed;

public final class ResultPoster implements Runnable
{
    public final HandlerMessage owner;
    public final int sessionId;
    public final long startMillis;
    public final long endMillis;

    public ResultPoster(HandlerMessage owner, int sessionId, long startMillis, long endMillis)
    {
        this.owner = owner;
        this.sessionId = sessionId;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run()
    {
        HandlerMessage hm = this.owner;
        PlayerSession p = hm.session;
        QueueHolder queue = p.queue;
        // The emptiness check comes first, so an empty queue never reaches ListUtils.last.
        EventInfo event = p.createEvent(((ItemList) queue.items).isEmpty() ?null:(FirstComponent) ListUtils.last((ItemList) queue.items));
        p.dispatch(event, 1006, new EventPayload(event, sessionId, startMillis, endMillis));
    }
}
