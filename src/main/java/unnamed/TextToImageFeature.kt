/*
 * Bridges a screen written against a custom Composer wrapper into Compose. Each widget helper
 * takes that wrapper and emits real Material components through it, using only a few of its
 * arguments. The feature entry supplies the back action. rememberImageCallback owns the PNG save
 * picker, which launches as soon as it enters composition.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType

/** The text-to-image feature: UiFunctions' screen, run through a [Composer] over Compose's own. */
@Composable
fun TextToImageFeature(onBack: () -> Unit) {
    // Remembered per onBack, so the screen gets the same wrapper object across recompositions
    // unless the callback changes.
    val back = remember(onBack) { object : () -> Any? { override fun invoke(): Any = onBack() } }
    UiFunctions.TextToImageScreen(back, Modifier, Composer(currentComposer), 0)
}

/**
 * Save's file picker (ACTION_CREATE_DOCUMENT): opens when the image's PNG [bytes] first exist and
 * writes the latest bytes to the file the user creates; the returned function opens it again with
 * a suggested file name.
 */
@Composable
fun rememberImageCallback(bytes: ByteArray): (Any?) -> Any? {
    val resolver = LocalContext.current.contentResolver
    // A null uri means the user cancelled. openOutputStream may also return null, and then nothing
    // is written.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("image/png")) { uri ->
        if (uri != null) resolver.openOutputStream(uri)?.use { it.write(bytes) }
    }
    // Keyed on the launcher, which stays the same while this is in composition, so the picker
    // opens once on entry rather than on every recomposition.
    LaunchedEffect(picker) { picker.launch("image.png") }
    return remember(picker) { object : (Any?) -> Any? { override fun invoke(name: Any?): Any = picker.launch(name as String) } }
}

/** Runs [content] as a composable with the Compose composer behind [this]. */
private fun Composer.emit(content: @Composable () -> Unit) {
    // Wraps the content in a tracked composable lambda and invokes it on the wrapped real composer
    // with changed 0.
    composableLambdaInstance(0x7412, true, content).invoke(real, 0)
}

/** The app's headings. */
object Labels {
    /**
     * Only the text is drawn, in titleMedium; modifier, style and the numeric parameters don't
     * affect it.
     */
    @JvmStatic
    fun heading(text: String, modifier: Any?, a: Int, b: Int, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit { Text(text, style = MaterialTheme.typography.titleMedium) }
}

/** The app's text inputs: [keyboardType] 3 is a number field. */
object InputFields {
    @JvmStatic
    fun inputField(
        label: String, modifier: Any?, value: String, onChange: (Any?) -> Any?, placeholder: Any?, singleLine: Boolean,
        readOnly: Boolean, minLines: Int, maxLines: Int, keyboardType: Int, a: Int, b: Int, c: Int, d: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit {
        // A maxLines of 0 or below means no limit, so 0 becomes Int.MAX_VALUE, and any
        // keyboardType other than 3 gives a text keyboard. placeholder and minLines are not
        // applied.
        OutlinedTextField(
            value, { onChange.invoke(it) }, label = { Text(label) }, readOnly = readOnly, singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            keyboardOptions = KeyboardOptions(keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Text),
        )
    }
}

/** The app's choice lists: the field shows the chosen [value]; a click lists the [options] below it. */
object Dropdowns {
    @JvmStatic
    fun dropdown(label: String, options: List<*>, value: String, onSelect: (Any?) -> Any?, a: Boolean, composer: Composer, changed: Int) =
        composer.emit {
            // The open flag is remembered inside the emitted content, so each dropdown keeps its
            // own. Picking an option calls onSelect with it and closes the list.
            var open by remember { mutableStateOf(false) }
            Column {
                OutlinedButton({ open = !open }) { Text("$label: $value") }
                // Options appear inline below the button as menu items, labelled by toString.
                if (open) options.forEach {
                    DropdownMenuItem({ Text(it.toString()) }, { onSelect.invoke(it); open = false })
                }
            }
        }
}

/** The app's buttons. */
object Buttons {
    @JvmStatic
    fun button(
        label: String, enabled: Boolean, modifier: Any?, onClick: Function0<*>, a: Any?, b: Any?, c: Int, d: Int, e: Int, f: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit { Button({ onClick() }, enabled = enabled) { Text(label) } }
}

/** The app's titled images. */
object ImageViews {
    @JvmStatic
    fun image(title: String, modifier: Any?, painter: Painter, a: Any?, b: Any?, c: Float, d: Any?, composer: Composer, changed: Int) =
        composer.emit {
            Text(title)
            // The title doubles as the image's content description.
            Image(painter, title)
        }
}
