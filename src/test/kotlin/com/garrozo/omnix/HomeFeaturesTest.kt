/*
 * Checks the home screen's pin and home-shortcut features under Robolectric. Pinning stores a
 * comma-separated list with the latest pin first, and the on-screen feature order follows that
 * list across a restart. Adding to home records the feature and requests a pinned shortcut whose
 * intent reopens it. Removing clears the record and disables the shortcut. Robolectric's
 * ShortcutManager shadow plays the launcher.
 */
package com.garrozo.omnix

import android.content.Intent
import android.content.pm.ShortcutManager
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowShortcutManager

@RunWith(RobolectricTestRunner::class)
class HomeFeaturesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val shortcuts = app.getSystemService(ShortcutManager::class.java)!!

    /**
     * Keeps only the three feature titles, in on-screen order.
     */
    private fun order(ui: Ui) = ui.texts().filter { it in listOf("Game", "Voice recorder", "Audio player") }

    @Test
    fun pinnedFeaturesStandFirstLatestOnTopAndSurviveARestart() {
        val ui = Ui.start()
        ui.click("Pin")
        ui.click("Pin")
        // After two pins, the later one leads both the stored list and the screen order.
        assertEquals("VoiceRecorder,Game", prefs.getString("pinned_features", null))
        assertEquals(listOf("Voice recorder", "Game", "Audio player"), order(ui))
        // A new start reads the same preferences, so the order comes from storage, not from the
        // first screen.
        val again = Ui.start()
        assertEquals(listOf("Voice recorder", "Game", "Audio player"), order(again))
        again.click("Unpin")
        // Unpinning drops only that feature from the stored list.
        assertEquals("Game", prefs.getString("pinned_features", null))
        assertEquals(listOf("Game", "Voice recorder", "Audio player"), order(again))
    }

    @Test
    fun addingPinsAShortcutThatOpensTheFeatureAndRemovingDisablesIt() {
        val ui = Ui.start()
        ui.click("Add to home")
        assertEquals("Game", prefs.getString("home_features", null))
        val info = shortcuts.pinnedShortcuts.single()
        assertEquals("Game", info.id)
        assertEquals("Omnix's Game", info.shortLabel)
        assertEquals(Intent.ACTION_VIEW, info.intent!!.action)
        // Launches MainActivity with the shortcut's own intent. Its screen must match a direct
        // start of the "Game" feature.
        val opened = Ui(Robolectric.buildActivity(MainActivity::class.java, info.intent).setup().get())
        opened.idle(1000)
        assertEquals(Ui.start("Game").apply { idle(1000) }.texts(), opened.texts())
        ui.click("Remove from home")
        // Removal leaves an empty string, not a missing key.
        assertEquals("", prefs.getString("home_features", null))
        // The shadow keeps a disabled pinned shortcut in its own map, unchanged otherwise.
        val disabled = ShadowShortcutManager::class.java.getDeclaredField("disabledPinnedShortcuts").apply { isAccessible = true }
        // This is a static field, so it is read with a null receiver.
        assertEquals(setOf("Game"), (disabled.get(null) as Map<*, *>).keys)
    }

    @Test
    fun withoutPinSupportTheFeatureIsStillAddedToHome() {
        // The shadow now reports that pinning is unsupported, yet the feature must still be
        // recorded.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false)
        Ui.start().click("Add to home")
        assertEquals("Game", prefs.getString("home_features", null))
        assertTrue(shortcuts.pinnedShortcuts.isEmpty())
    }
}
