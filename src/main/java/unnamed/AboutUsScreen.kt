package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrozo.omnix.R

/** The Aboutus route: its title. */
@Composable
fun AboutUsScreen() {
    Text(stringResource(R.string.feature7AboutUs), Modifier.padding(16.dp))
}
