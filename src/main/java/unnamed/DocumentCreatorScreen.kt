package unnamed

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrozo.omnix.R

/**
 * The DocumentCreater route: Import image reads the chosen image through DeferredAction mode 2 (sides scaled to at most
 * 4000 px; the document's title and path start over) and shows it with its size.
 */
@Composable
fun DocumentCreatorScreen() {
    val context = LocalContext.current
    val bitmap = remember { StateBox<Any?>(null) }
    val cleared = remember { StateBox<Any?>(null) }
    val title = remember { StateBox<Any?>("") }
    val path = remember { StateBox<Any?>("") }
    val importImage = remember { DeferredAction(bitmap, cleared, title, path, 2) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) context.contentResolver.openInputStream(uri)?.use { importImage.invoke(it) }
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.feature6DocumentCreator))
        Button({ picker.launch("image/*") }) { Text(stringResource(R.string.importImage)) }
        (bitmap.value as Bitmap?)?.let {
            Text("${it.width} x ${it.height}")
            Image(it.asImageBitmap(), null)
        }
    }
}
