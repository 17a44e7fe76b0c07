/*
 * Single-method listener that receives each CallbackEvent through onEvent.
 */
package unnamed;

public interface Callback {
    void onEvent(CallbackEvent event);
}
