package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Replaces kotlinx.coroutines' launch and withContext under the decompiler's name; mask bit 1 leaves the context out.
 * The same name also holds the app's input dialog (showDialog).
 */
object DialogHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, block, mask)

    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** A text field and an OK button that hands the typed text to onText. */
    @JvmStatic
    fun showDialog(callbacks: Callbacks?, navigator: ScreenNavigator?, activity: Activity, onText: StateCallback) {
        val field = EditText(activity)
        AlertDialog.Builder(activity).setView(field)
            .setPositiveButton(android.R.string.ok) { _, _ -> onText.invoke(field.text.toString()) }.show()
    }
}
