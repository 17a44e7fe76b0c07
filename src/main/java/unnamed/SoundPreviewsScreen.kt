package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SoundPreviewsScreen() {
    Text("SoundPreviewsScreen")
}
