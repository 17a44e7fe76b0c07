/*
 * Configuration error built from a message and, optionally, a cause; both are passed unchanged to
 * BaseException.
 */
package unnamed;

public final class ConfigException extends BaseException {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
