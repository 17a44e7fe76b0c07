package unnamed;

/** Replaces kotlin's outlined checkNotNull failure: fail throws, d() is its unreachable end. */
final class Failures {
    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

final class Logger {
    static void d() {
        throw new kotlin.KotlinNothingValueException();
    }
}

/** The unidentified value type that PlayerControlAction's kinds 0 and 4 require of their state. */
interface Session {}
