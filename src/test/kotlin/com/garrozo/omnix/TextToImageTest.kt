/*
 * Tests of the text-to-image feature, opened by the "feature" extra. Generate shows a preview of
 * the typed size, and Save asks for a file with ACTION_CREATE_DOCUMENT and writes the image to the
 * uri that comes back. Empty sizes fall back to defaults, and Back returns home. Native graphics
 * mode makes the saved bitmap hold real pixels, so its colours can be checked.
 */
package com.garrozo.omnix

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.IntSize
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
class TextToImageTest {
    /** Lays the screen out, which Robolectric leaves to a draw pass that does not come. */
    private fun layOut(ui: Ui) {
        ui.root()!!.measureAndLayoutForTest()
        ui.idle()
    }

    /**
     * The preview is the node whose content description is exactly "Generated image". Its size is
     * in pixels and is read after layOut, so it is not stale.
     */
    private fun previewSize(ui: Ui) = layOut(ui).let { ui.nodes() }.first { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOf("Generated image") }.size

    @Test
    fun generateShowsThePreviewAndSaveWritesItToTheChosenFile() {
        val ui = Ui.start("TextToImage")
        ui.type("Enter text", "HI")
        // Each colour is picked by clicking the button that shows the current value to open its
        // choices, then clicking the choice.
        ui.click("Text color: Black"); ui.click("Red")
        ui.click("Background color: White"); ui.click("Blue")
        ui.type("Font size", "30"); ui.type("Image width", "150"); ui.type("Image height", "60")
        ui.click("Generate")
        // The preview takes the typed width and height, 150 by 60.
        assertEquals(IntSize(150, 60), previewSize(ui))

        ui.click("Save")
        // Save does not write yet; it starts the document picker, which the shadow records instead
        // of launching.
        val picker = shadowOf(ui.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        val chosen = Uri.parse("content://com.android.externalstorage.documents/document/chosen.png")
        val file = ByteArrayOutputStream()
        // From here on, whatever the app writes to the chosen uri lands in file.
        shadowOf(ui.activity.contentResolver).registerOutputStream(chosen, file)
        // Answers the picker as if the user chose that uri; the idle that follows lets the save
        // run.
        shadowOf(ui.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(chosen))
        ui.idle()
        val image = file.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(150, image.width); assertEquals(60, image.height)
        // The bottom-right pixel, (149, 59), lies outside the text, so it shows the background.
        assertEquals(Color.BLUE, image.getPixel(149, 59))
        // Some pixel that is exactly red shows the text was drawn in its chosen colour.
        assertTrue((0 until 150).any { x -> (0 until 60).any { y -> image.getPixel(x, y) == Color.RED } })
    }

    @Test
    fun emptySizesFallBackToTheTextWidthAndSizePlus20() {
        val ui = Ui.start("TextToImage")
        ui.type("Enter text", "Hello")
        ui.click("Generate")
        assertEquals(IntSize((Paint().measureText("Hello") + 20).toInt(), 80), previewSize(ui))
    }

    @Test
    fun backReturnsHome() {
        val ui = Ui.start("TextToImage")
        ui.click("Back")
        ui.idle(1000)
        // Home is recognised by one of its feature titles, and the Generate button is gone.
        assertTrue(ui.has("Voice recorder"))
        assertFalse(ui.has("Generate"))
    }
}
