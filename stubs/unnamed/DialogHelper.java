package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

/** The decompiler's DialogHelper: the app's input dialog here; GAME-A adds the coroutine helpers under this name. */
public final class DialogHelper {
    private DialogHelper() {}

    /** A text field and an OK button that hands the typed text to onText. */
    public static void showDialog(Callbacks callbacks, ScreenNavigator navigator, Activity activity, StateCallback onText) {
        EditText field = new EditText(activity);
        new AlertDialog.Builder(activity).setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onText.invoke(field.getText().toString())).show();
    }
}
