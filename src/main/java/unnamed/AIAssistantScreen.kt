package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrozo.omnix.R

/** The AIAssistant route: Choose file hands the chosen file's path to DeferredAction mode 3, and the path shows. */
@Composable
fun AIAssistantScreen() {
    val index = remember { mutableIntStateOf(0) }
    val file = remember { StateBox<Any?>("") }
    val loading = remember { StateBox<Any?>(false) }
    val error = remember { StateBox<Any?>("") }
    val chooseFile = remember { DeferredAction(index, file, loading, error, 3) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) chooseFile.invoke(uri.toString())
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.feature5AIAssistant))
        Button({ picker.launch(arrayOf("*/*")) }) { Text(stringResource(R.string.chooseFile)) }
        Text(file.value as String)
    }
}
