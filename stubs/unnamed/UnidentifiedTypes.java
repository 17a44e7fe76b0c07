// Replaces library types that the app's files name but whose library they do not show (base
// classes, holders, markers); each has only what its one user calls.
package unnamed;

/** Base of DefaultSpec. */
abstract class BaseSpec {}

/** Base of ExtendedTask. */
abstract class BaseTask {}

/** Base of ConfigException. */
class BaseException extends Exception {
    BaseException(String message) { super(message); }
    BaseException(String message, Throwable cause) { super(message, cause); }
}

/** Base of the enum-constant class EnumOption: a name and an ordinal. */
abstract class EnumBase {
    public final String name;
    public final int ordinal;
    EnumBase(String name, int ordinal) { this.name = name; this.ordinal = ordinal; }
}

/** Base of NoOpDispatcher: a kind and the dispatch it overrides. */
abstract class BaseDispatcher {
    public final int kind;
    BaseDispatcher(int kind) { this.kind = kind; }
    public abstract void dispatch();
}

/** PointerState's node. */
final class Node {}

/** Callback's event. */
final class CallbackEvent {}

/** AnimationPair's two animators. */
final class TrackedValue {}

/** DataSource's created source. */
final class SourceResult {}

/** ComponentPair's second component. */
final class SecondComponent {}

/** NoOpProcessorFactory's factory interface. */
interface WorkProcessorFactory {
    Processor createProcessor(java.util.List workSpecIds);
    int getMaxCount();
}

/** What a WorkProcessorFactory creates. */
interface Processor {}

/** The processor that does nothing. */
final class NoOpProcessor implements Processor {}

/** A library default value that ComponentFactory's case 8 returns. */
final class UnidentifiedDefault {
    static final Object VALUE = new Object();
}
