/*
 * Shared adapter whose single int kind selects the behaviour of each interface method it
 * implements, so one class serves as several small callbacks. These cover listener invocations,
 * player event sends, extractor arrays, value mapping, a codec score and an identity float
 * transform. Static helpers build a message and throw a specific exception, so a caller can fail
 * in one call. Methods that switch on kind have a default branch, so any kind not listed takes
 * that branch rather than failing.
 */
package unnamed;

import android.os.Looper;

import com.google.common.base.Function;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class ListenerAdapter implements Visitor, Checks, ExtractorsFactory, Function, IterationFinishedEvent, ListenerEvent, PlayerEventSink, FloatTransform, CodecScoreProvider {
    public final int kind;

    public ListenerAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new UnsupportedFailure();
    }

    /**
     * For position 5 and limit 3 the message is "position=5, limit=3".
     */
    public static void throwPositionOutOfBounds(int position, int limit) {
        String message = "position=" + position + ", limit=" + limit;
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The message is the prefix followed by the text of value, as StringBuilder.append renders it;
     * prefix "id=" with value 7 gives "id=7", and a null value gives "id=null".
     */
    public static void throwStateError(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The value is appended to the caller's partly built message, so the caller's builder is
     * changed before the throw.
     */
    public static void appendAndThrowIndexOutOfBounds(StringBuilder builder, int value) {
        builder.append(value);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIOException(Object value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwError(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    @Override
    public boolean check(int first, int second, int third, int fourth, int fifth) {
        return false;
    }

    /**
     * Shuts down the executor passed in; an argument of any other type fails with
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((ExecutorService) o).shutdown();
    }

    @Override
    public Object apply(Object o) {
        // Kind 4 wraps a SessionHolder in a SessionSource, kind 10 formats a NamedPair as "name:
        // value", and every other kind casts the argument to Item and returns it.
        switch(this.kind) {
            case 4: {
                return new SessionSource(((SessionHolder) o));
            }
            case 10: {
                NamedPair pair = (NamedPair) o;
                return pair.name + ": " + pair.value;
            }
            default: {
                return ((Item) o);
            }
        }
    }

    @Override
    public void invokeListener(Object o) {
        // Kind 5 reports a release timeout failure, kind 7 releases the listener, kind 25 reports
        // a seek-back increment of 1, and every other kind reports volume 0.
        switch(this.kind) {
            case 5: {
                PlayerListener listener = (PlayerListener) o;
                UnsupportedFailure failure = new UnsupportedFailure("Player release timed out.");
                listener.fail(new PlayerError(2, failure, 1003));
                return;
            }
            case 7: {
                ((PlayerListener) o).release();
                return;
            }
            case 25: {
                ((PlayerListener) o).onSeekBackIncrementChanged(1);
                return;
            }
            default: {
                ((PlayerListener) o).onVolumeChanged(0.0F);
                return;
            }
        }
    }

    @Override
    public void send(PlayerEvent event) {
        // Kind 27 checks thread and callback only when the event is ready, kind 28 sends event 26
        // to all listeners with an adapter of kind 7 so each is released, and other kinds post a
        // MessageRunnable through the event's holder.
        switch(this.kind) {
            case 27: {
                if(event.isReady()) {
                    ThreadHolder holder = event.holder;
                    // Fails unless the calling thread's looper is the looper of the holder's
                    // handler.
                    StateChecks.checkState(Looper.myLooper() == holder.handler.getLooper());
                    Objects.requireNonNull(holder.callback);
                }

                return;
            }
            case 28: {
                event.listeners.sendEvent(26, new ListenerAdapter(7));
                return;
            }
            default: {
                ThreadHolder holder = event.holder;
                Objects.requireNonNull(holder);
                holder.apply(new MessageRunnable(20, holder));
                return;
            }
        }
    }

    @Override
    public float render(float value) {
        return value;
    }

    @Override
    public StreamExtractor[] observer() {
        // Each call returns a new one-element array with a fresh extractor, so no two calls share
        // an extractor instance.
        switch(this.kind) {
            case 8: {
                return new StreamExtractor[]{new FormatExtractor()};
            }
            default: {
                return new StreamExtractor[]{new ContainerExtractor()};
            }
        }
    }

    @Override
    public int present(Object o) {
        String name = ((CodecInfo) o).name;
        // Scores 1 for names starting with "OMX.google" or "c2.android" and 0 otherwise;
        // "c2.android.aac.decoder" scores 1.
        return (name.startsWith("OMX.google") ? true : name.startsWith("c2.android")) ? 1 : 0;
    }

    @Override
    public void setupActions(Object o, ListenerCallback flags) {
        int kind = this.kind;
        PlayerListener listener = (PlayerListener) o;
        // Every kind wraps the flags in a new PlayerEvents and passes it to onEvents.
        switch(kind) {
            case 6: {
                listener.onEvents(new PlayerEvents(flags));
                return;
            }
            default: {
                listener.onEvents(new PlayerEvents(flags));
                return;
            }
        }
    }

    public ListenerAdapter(int kind, Object o) {
        this.kind = kind;
    }
}
