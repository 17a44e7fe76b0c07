/*
 * Robolectric tests of start-up and of MainActivity's home screen. The first test calls the
 * handler that the application installs in onCreate. It checks that the handler writes
 * crash_report.txt and passes the crash on to the handler set before it. The other tests drive the
 * screen through Ui by the texts it shows: they open a feature by click or by the "feature" extra,
 * go back, and recreate the activity.
 */
package com.garrozo.omnix

import android.content.Intent
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.appFeatures
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun crashIsRecordedAndHandedOn() {
        val app = RuntimeEnvironment.getApplication()
        // Kept so that the finally block restores the JVM's handler for later tests.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val handedOn = mutableListOf<Throwable>()
        // Installed before onCreate; the assertion below expects the application's handler to hand
        // each crash on to this one, which records it in handedOn.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        try {
            app.onCreate()
            val boom = IllegalStateException("boom")
            // Called directly rather than by throwing, so the test thread survives and the handler
            // runs synchronously.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), boom)
            assertEquals(listOf(boom), handedOn)
            assertTrue(File(app.filesDir, "crash_report.txt").readText().contains("IllegalStateException: boom"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun homeListsFeaturesOpensOneBackReturnsAndTheExtraOpensItAtOnce() {
        val ui = Ui.start()
        val titles = appFeatures.map { ui.activity.getString(it.titleRes) }
        // Filtering the screen's texts down to the titles keeps their screen order, so equality
        // checks that every title shows exactly once, in appFeatures order.
        assertEquals(titles, ui.texts().filter { it in titles })
        ui.click("About us")
        ui.idle(1000)
        val aboutUs = ui.texts()
        // Not all titles remain, which shows that the click left the home list.
        assertFalse(aboutUs.containsAll(titles))
        back(ui)
        assertEquals(titles, ui.texts().filter { it in titles })
        val byExtra = Ui.start("Aboutus")
        byExtra.idle(1000)
        // Opening by the extra must show exactly the texts that clicking showed.
        assertEquals(aboutUs, byExtra.texts())
    }

    @Test
    fun aRecreatedActivityDoesNotOpenTheFeatureAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("feature", "Aboutus")
        val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Ui(started.get()).idle(1000)
        val ui = Ui(started.recreate().get())
        ui.idle(1000)
        back(ui)
        assertTrue(ui.has("Add to home"))
    }

    /**
     * Presses back the way the system does, then runs a second of queued main-thread work.
     */
    private fun back(ui: Ui) {
        (ui.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ui.idle(1000)
    }
}
