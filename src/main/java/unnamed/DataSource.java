/*
 * All three default methods return null or do nothing unless overridden.
 */
package unnamed;

public interface DataSource {

    default SourceResult createSource() {
        return null;
    }

    default void attach(AttachedPlayer event2) {
    }

    default byte[] getBytes() {

        return null;
    }
}
