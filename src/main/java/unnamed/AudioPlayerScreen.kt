package unnamed

import android.content.ComponentName
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.garrozo.omnix.R
import com.garrozo.omnix.audioplayer.AudioPlayerService

/**
 * The audio player: a picked folder's audio and video (RecorderTask mode 0) on the app's player, which
 * AudioPlayerService's media session offers to the system; its controls, bookmarks and four-way swipe (right and
 * left: previous and next, down and up: back and forward).
 */
@Composable
fun AudioPlayerScreen() {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        PlayerHolder.init(context)
        val controller = MediaController.Builder(context, SessionToken(context, ComponentName(context, AudioPlayerService::class.java))).buildAsync()
        onDispose { MediaController.releaseFuture(controller) }
    }
    val folder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) RecorderTask(context, 0).invoke(uri, null, null)
    }
    val ordered = remember { ComponentFactory(4).invoke() as StateBox<Any?> }
    val repeat = remember { StateBox<Any?>(0) }
    val swipe = remember { SwipeHandler(ComponentFactory(14), ComponentFactory(15), ComponentFactory(16), ComponentFactory(17), 1) }
    val playing = PlayerHolder.playing.value == true
    Column(Modifier.fillMaxSize().pointerInput(Unit) { detectDragGestures { change, drag -> swipe.invoke(change, OffsetValue(drag.packedValue)) } }.padding(16.dp)) {
        Text((PlayerHolder.current.value as Uri?)?.lastPathSegment ?: stringResource(R.string.playerEmpty))
        Text(stringResource(if (playing) R.string.playerPlaying else R.string.playerPaused))
        FlowRow {
            Button({ folder.launch(null) }) { Text(stringResource(R.string.playerOpen)) }
            Button({ PlayerControlAction(PlayerHolder.playing, 1).invoke() }) { Text(stringResource(if (playing) R.string.playerPause else R.string.playerPlay)) }
            Button({ PlayerControlAction(ordered, 2).invoke() }) { Text(stringResource(if (ordered.value == true) R.string.playerShuffleOff else R.string.playerShuffleOn)) }
            Button({ PlayerControlAction(repeat, 3).invoke() }) { Text(stringArrayResource(R.array.playerRepeatModes)[repeat.value as Int]) }
            listOf(10 to R.string.playerPrevious, 12 to R.string.playerBack, 11 to R.string.playerForward, 13 to R.string.playerNext,
                18 to R.string.playerStop, 19 to R.string.playerSaveBookmark, 20 to R.string.playerRestoreBookmark, 21 to R.string.playerClearBookmark,
            ).forEach { (index, label) -> Button({ ComponentFactory(index).invoke() }) { Text(stringResource(label)) } }
        }
    }
}
