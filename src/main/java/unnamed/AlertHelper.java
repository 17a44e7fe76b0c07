package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** The app's alert over an Activity: a title, a message and an OK button that closes it. */
public final class AlertHelper {
    private AlertHelper() {}

    /** callbacks and navigator are what the caller hands through; the alert calls nothing on them. */
    public static void showAlert(String message, String title, Callbacks callbacks, ScreenNavigator navigator,
            Activity activity) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
