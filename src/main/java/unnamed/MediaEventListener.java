/*
 * Marker interface that extends Listener and adds no members.
 */
package unnamed;

public interface MediaEventListener extends Listener {
}
