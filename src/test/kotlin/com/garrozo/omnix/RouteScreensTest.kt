/*
 * Checks that each home entry replaces home with its own screen, and that picker results reach the
 * screens. The AI assistant shows the chosen file's Uri, and the document creator scales down an
 * imported PNG wider than 4000 px. Native graphics mode gives real Bitmap encoding and decoding,
 * which the image test needs.
 */
package com.garrozo.omnix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteScreensTest {
    /** Answers the picker the screen started with [uri], as the system picker does. */
    private fun pick(ui: Ui, uri: Uri) {
        val shadow = shadowOf(ui.activity)
        // Answers whichever activity-for-result the screen started last, whatever its action.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        ui.idle()
    }

    @Test
    fun eachRouteOpensFromHomeWithItsContent() {
        // Each pair is a home title and a text its screen must show. The absence of "Voice
        // recorder" shows that home is gone.
        for ((title, content) in listOf("About us" to "About us", "AI Assistant" to "Choose file", "Document creator" to "Import image")) {
            val ui = Ui.start()
            ui.click(title)
            ui.idle(1000)
            assertTrue(ui.has(content))
            assertFalse(ui.has("Voice recorder"))
        }
        val ui = Ui.start("AIAssistant")
        ui.click("Choose file")
        pick(ui, Uri.parse("content://docs/model.bin"))
        assertTrue(ui.has("content://docs/model.bin"))
    }

    @Test
    fun anImportedImageWiderThan4000PxIsScaledDown() {
        // The image is 4001 × 10, one pixel over the limit. The expected 2000 × 5 is each side
        // halved with integer division.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4001, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://images/wide.png")
        val ui = Ui.start("DocumentCreater")
        // Opening this Uri through the content resolver returns the PNG's bytes.
        shadowOf(ui.activity.contentResolver).registerInputStream(uri, png.toByteArray().inputStream())
        ui.click("Import image")
        pick(ui, uri)
        // The first text containing " x " is read as width and height.
        val (width, height) = ui.texts().first { it.contains(" x ") }.split(" x ").map { it.toInt() }
        assertEquals(2000, width)
        assertEquals(5, height)
    }
}
