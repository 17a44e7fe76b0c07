/*
 * Plain mutable holder grouping an active flag, a millisecond time, an index and two Node
 * references.
 */
package unnamed;

public final class PointerState {
  public boolean active;
  public long timeMillis;
  public int index;
  public Node first;
  public Node second;
}
