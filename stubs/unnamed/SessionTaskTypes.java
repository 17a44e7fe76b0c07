// Replaces the Media3 session task plumbing ItemConsumer and QueuedFetch (MediaSessionStub's
// lambdas) use: the task interface under its two method names, the session whose
// parameters a task sets, and the result a task returns.
package unnamed;

import androidx.media3.session.MediaSession;

/** MediaSessionStub.SessionTask: run for a session, a controller and a sequence number. */
interface SessionTask {
    default Object evaluate(TaskSession session, Parameters controller, int sequence) { throw new UnsupportedOperationException(); }

    default Object apply(MediaSessionImpl session, MediaSession.ControllerInfo controller, int sequence) { throw new UnsupportedOperationException(); }
}

/** The session a task sets parameters on, with its result tracker. */
final class TaskSession {
    public final Tracker tracker = new Tracker();
    public Parameters parameters;

    void setParameters(Parameters parameters) { this.parameters = parameters; }
}

/** Player parameters a controller sets. */
final class Parameters {}

/** The session's result tracker. */
final class Tracker {}

/** SessionResult: its code (-6, not supported). */
final class TrackerFrame {
    public final int resultCode;

    TrackerFrame(int resultCode) { this.resultCode = resultCode; }
}
