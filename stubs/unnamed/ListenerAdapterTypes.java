// Replaces the library types that ListenerAdapter (a merged Media3 lambda class) implements and uses, under
// these names: its interfaces (ListenerSet.Event is ListenerEvent, in its own file), the release-timeout error, the
// listener events with their flags, the thread holder, the codec info, and two extractors that recognise no
// stream. Media3's own classes of these shapes are private or final.
package unnamed;

import android.os.Handler;

import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

interface Visitor {
    void accept(Object o);
}

interface Checks {
    boolean check(int first, int second, int third, int fourth, int fifth);
}

interface PlayerEventSink {
    void send(PlayerEvent event);
}

interface FloatTransform {
    float render(float value);
}

interface ExtractorsFactory {
    StreamExtractor[] observer();
}

interface CodecScoreProvider {
    int present(Object codec);
}

interface IterationFinishedEvent {
    void setupActions(Object listener, ListenerCallback flags);
}

interface Item {}

final class UnsupportedFailure extends RuntimeException {
    UnsupportedFailure() {}

    UnsupportedFailure(String message) {
        super(message);
    }
}

/** ExoPlaybackException of a type with its cause and error code. */
final class PlayerError extends PlaybackException {
    final int type;

    PlayerError(int type, Throwable cause, int errorCode) {
        super(cause.getMessage(), cause, errorCode);
        this.type = type;
    }
}

final class SessionHolder {}

final class SessionSource {
    final SessionHolder holder;

    SessionSource(SessionHolder holder) {
        this.holder = holder;
    }
}

final class NamedPair {
    String name;
    Object value;
}

/** A handler with the callback it runs. */
final class ThreadHolder {
    Handler handler;
    Runnable callback;

    void apply(Runnable task) {
        handler.post(task);
    }
}

/** A player event on its thread holder, for the listeners. */
final class PlayerEvent {
    ThreadHolder holder;
    ListenerSet listeners;
    boolean ready;

    boolean isReady() {
        return ready;
    }
}

final class StateChecks {
    static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}

final class CodecInfo {
    String name;
}

/** The flags of the events that happened together. */
final class ListenerCallback {
    final FlagSet flags;

    ListenerCallback(FlagSet flags) {
        this.flags = flags;
    }
}

final class PlayerEvents {
    final ListenerCallback flags;

    PlayerEvents(ListenerCallback flags) {
        this.flags = flags;
    }
}

/** An extractor that recognises no stream. */
class FormatExtractor implements StreamExtractor {
    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {}

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return Extractor.RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {}

    @Override
    public void release() {}
}

final class ContainerExtractor extends FormatExtractor {}
