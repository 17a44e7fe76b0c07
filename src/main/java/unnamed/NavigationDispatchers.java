/*
 * Pairs a NavigationEventDispatcher with an OnBackPressedDispatcher. Either one may be null, but
 * the constructor refuses to finish when both are.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;

/**
 * Container for {@link NavigationEventDispatcher} and {@link OnBackPressedDispatcher}.
 */
public final class NavigationDispatchers {

    public final NavigationEventDispatcher navigationDispatcher;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public NavigationDispatchers(NavigationEventDispatcher navigationDispatcher,
                                 OnBackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        if (navigationDispatcher == null && backPressedDispatcher == null) {
            ListenerAdapter.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // If throwIllegalArgument ever returns normally, throw null raises a
            // NullPointerException, so an instance with both dispatchers null is never handed back
            // to the caller.
            throw null;
        }
    }
}
