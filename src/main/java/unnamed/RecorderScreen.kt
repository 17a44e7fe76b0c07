/*
 * Starts a recording in three gated steps: the Record button checks the overlay permission, then
 * asks for the microphone, then opens a folder picker, and only a chosen folder reaches
 * RecorderTask. Each launcher calls the next, so a refusal or a cancelled picker ends the chain
 * quietly. The label and the button's enabled flag follow the shared recorder state.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrozo.omnix.R

/** Record: with the microphone and the overlay allowed, the user picks a folder and RecorderTask records into it. */
@Composable
fun RecorderScreen() {
    val context = LocalContext.current
    val state by RecorderStateHolder.state.collectAsState()
    // A null uri means the picker was cancelled, so nothing is recorded.
    val folder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) RecorderTask(context, 1).invoke(uri, null, null)
    }
    val microphone = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) folder.launch(null)
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(if (state.recording) R.string.recorderRecording else R.string.recorderIdle))
        Button({
            // Without overlay rights the button only opens the system settings page for this
            // package, and the user has to press Record again afterwards.
            if (Settings.canDrawOverlays(context)) microphone.launch(Manifest.permission.RECORD_AUDIO)
            else context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
        }, enabled = !state.recording) { Text(stringResource(R.string.recorderRecord)) }
    }
}
