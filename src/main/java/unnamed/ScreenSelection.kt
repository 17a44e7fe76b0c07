package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garrozo.omnix.R

/** The features on the home screen, in their order; each key is also the feature's route. */
val appFeatures = listOf(
    Feature("Game", R.string.feature1Game),
    Feature("VoiceRecorder", R.string.feature2VoiceRecorder),
    Feature("AudioPlayer", R.string.feature3AudioPlayer),
    Feature("SoundPreviews", R.string.feature4SoundPreviews),
    Feature("TextToImage", R.string.feature10TextToImageConverter),
    Feature("AIAssistant", R.string.feature5AIAssistant),
    Feature("DocumentCreater", R.string.feature6DocumentCreator),
    Feature("Aboutus", R.string.feature7AboutUs),
)

/** MainActivity's content: the home screen and a destination per feature; [feature] opens that one at once. */
class ScreenSelection(private val feature: String?, kind: Int) : Function2<Composer, Int, Unit> {
    private val content = composableLambdaInstance(kind, true, @Composable { OmnixApp(feature) })

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

@Composable
fun OmnixApp(feature: String?) {
    val nav = rememberNavController()
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            NavHost(nav, startDestination = "home", modifier = Modifier.padding(top = 32.dp)) {
                composable("home") { Home(nav) }
                composable("Game") { GameScreen() }
                composable("VoiceRecorder") { RecorderScreen() }
                composable("AudioPlayer") { AudioPlayerScreen() }
                composable("SoundPreviews") { SoundPreviewsScreen() }
                composable("TextToImage") { TextToImageFeature { nav.popBackStack() } }
                composable("AIAssistant") { AIAssistantScreen() }
                composable("DocumentCreater") { DocumentCreatorScreen() }
                composable("Aboutus") { AboutUsScreen() }
            }
        }
    }
    LaunchedEffect(feature) {
        if (feature != null && appFeatures.any { it.key == feature }) nav.navigate(feature)
    }
}

@Composable
fun Home(nav: NavHostController) {
    LazyColumn {
        items(appFeatures) { f ->
            Text(stringResource(f.titleRes), Modifier.clickable { nav.navigate(f.key) }.padding(16.dp))
        }
    }
}
