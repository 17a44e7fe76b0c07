/*
 * Builds the app's navigation: a home list of features plus one destination per feature, some on
 * string routes and the rest on serializable route objects. The activity content wraps the root
 * composable, which opens a requested feature once. Home lists the features with pinned ones
 * first, reading the pinned and home keys from the default shared preferences. Its row buttons
 * hand those keys to PinFeatureTask and FeatureShortcutUpdater.
 */
package unnamed

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
    // kind becomes the key of the composable lambda instance, and the lambda is tracked so that
    // changes to it recompose.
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
            // Four features use typed routes and four use their key as a string. This split must
            // match routeOf, because open() picks the String overload of navigate for strings and
            // the typed overload for objects. A mismatch would navigate to a route no destination
            // has.
            NavHost(nav, startDestination = "home", modifier = Modifier.safeDrawingPadding()) {
                composable("home") { Home(nav) }
                composable("Game") { GameScreen() }
                composable("VoiceRecorder") { RecorderScreen() }
                composable<AudioPlayer> { AudioPlayerScreen() }
                composable("SoundPreviews") { SoundPreviewsScreen() }
                composable("TextToImage") { TextToImageFeature { nav.popBackStack() } }
                composable<AIAssistant> { AIAssistantScreen() }
                composable<DocumentCreater> { DocumentCreatorScreen() }
                composable<Aboutus> { AboutUsScreen() }
            }
        }
    }
    // Once per launch: a recreated activity keeps its restored back stack.
    var opened by rememberSaveable { mutableStateOf(false) }
    // opened becomes true even for a null or unknown feature, so a later run with the same saved
    // state never navigates. A key that is not in appFeatures, such as Foo, is simply ignored.
    LaunchedEffect(feature) {
        if (!opened && feature != null && appFeatures.any { it.key == feature }) nav.open(feature)
        opened = true
    }
}

/** Opens the feature [key] by its route. */
fun NavHostController.open(key: String) = when (val route = routeOf(key)) {
    is String -> navigate(route)
    else -> navigate(route)
}

/** The keys saved under [key], written comma-joined by PinFeatureTask and FeatureShortcutUpdater. */
fun savedKeys(prefs: SharedPreferences, key: String): List<String> =
    prefs.getString(key, "")!!.split(",").filter { it.isNotEmpty() }

/** The feature list, pinned features first (the latest pin on top); each row pins and adds to home. */
@Composable
fun Home(nav: NavHostController) {
    val context = LocalContext.current
    val prefs = remember { PreferenceManager.getDefaultSharedPreferences(context) }
    // Each list is read from preferences once, when Home enters composition. Recompositions read
    // the boxes, which are also handed to the row tasks.
    val pinned = remember { StateBox<Any?>(savedKeys(prefs, "pinned_features")) }
    val onHome = remember { StateBox<Any?>(savedKeys(prefs, "home_features")) }
    val pinnedKeys = pinned.value as List<*>
    val homeKeys = onHome.value as List<*>
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // Features missing from pinnedKeys sort at Int.MAX_VALUE, and sortedBy is stable, so they
        // keep their appFeatures order below the pinned ones. Example: pinned AIAssistant,Game
        // gives AIAssistant, Game, VoiceRecorder, AudioPlayer and so on.
        appFeatures.sortedBy { f -> pinnedKeys.indexOf(f.key).let { if (it < 0) Int.MAX_VALUE else it } }.forEach { f ->
            val isPinned = f.key in pinnedKeys
            val isOnHome = f.key in homeKeys
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only the title opens the feature; the two buttons beside it don't navigate.
                Text(stringResource(f.titleRes), Modifier.weight(1f).clickable { nav.open(f.key) }.padding(16.dp))
                // The task receives whether the row was pinned when it was drawn, along with the
                // box it read that from.
                TextButton(onClick = { PinFeatureTask(isPinned, f, prefs, pinned).invoke() }) {
                    Text(stringResource(if (isPinned) R.string.unpin_feature else R.string.pin_feature))
                }
                TextButton(onClick = { FeatureShortcutUpdater(isOnHome, context, f, prefs, onHome).invoke() }) {
                    Text(stringResource(if (isOnHome) R.string.remove_from_home else R.string.add_to_home))
                }
            }
        }
    }
}
