/*
 * Shows a text field, a share button and 89 numbered preview buttons. The buttons are built once
 * per screen entry and all play through one MediaPlayer kept in a StateBox. An exception from any
 * preview becomes text and is shown through ErrorDialogTask with a separate error sound. Both
 * players are released when the screen leaves composition.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrozo.omnix.R

/**
 * A button per clip of SoundPlayer, SoundEffectPlayer and SoundEffectTask, all on one shared player; a clip that
 * fails to load shows the error alert with its sound. SoundEffectTask id 0 shares the text.
 */
@Composable
fun SoundPreviewsScreen() {
    val context = LocalContext.current
    val player = remember { StateBox<Any?>(MediaPlayer()) }
    val errorSound = remember { StateBox<Any?>(MediaPlayer.create(context, R.raw.e1)) }
    val error = remember { StateBox<Any?>("") }
    val text = remember { StateBox<Any?>("") }
    // Buttons 1 to 30 map to SoundPlayer indexes 0 to 29, and buttons 31 to 60 to
    // SoundEffectPlayer 0 to 29. Buttons 61 to 89 map to SoundEffectTask ids 1 to 29; for example,
    // button 61 is SoundEffectTask id 1.
    val previews: List<() -> Any?> = remember {
        List(30) { SoundPlayer(player, context, it) } + List(30) { SoundEffectPlayer(player, context, it) } +
            List(29) { SoundEffectTask(player, context, it + 1) }
    }
    DisposableEffect(Unit) { onDispose { (player.value as MediaPlayer).release(); (errorSound.value as MediaPlayer).release() } }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        OutlinedTextField(text.value as String, { text.value = it }, label = { Text(stringResource(R.string.soundText)) })
        Button({ SoundEffectTask(context, text).invoke() }) { Text(stringResource(R.string.soundShare)) }
        FlowRow {
            previews.forEachIndexed { i, preview ->
                Button({
                    try {
                        preview.invoke()
                    } catch (e: Exception) {
                        // The error text goes into the state that is passed to createError
                        // together with the error sound.
                        error.value = e.toString()
                        ErrorDialogTask.createError(errorSound, context, null, null, error).invoke()
                    }
                }, Modifier.padding(2.dp)) { Text("${i + 1}") }
            }
        }
    }
}
