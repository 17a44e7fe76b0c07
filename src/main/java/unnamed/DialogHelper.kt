package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText

/** The app's input dialog (ErrorDialogTask). */
object DialogHelper {
    /** A text field and an OK button that hands the typed text to onText. */
    @JvmStatic
    fun showDialog(callbacks: Callbacks?, navigator: ScreenNavigator?, activity: Activity, onText: StateCallback) {
        val field = EditText(activity)
        AlertDialog.Builder(activity).setView(field)
            .setPositiveButton(android.R.string.ok) { _, _ -> onText.invoke(field.text.toString()) }.show()
    }
}
