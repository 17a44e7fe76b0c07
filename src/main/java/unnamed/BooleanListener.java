/*
 * Callback with one method that receives a new boolean value.
 */
package unnamed;

public interface BooleanListener {
    void onValueChanged(boolean newValue);
}
