/*
 * Provides the manual entry point as a single test.
 */
package com.garrozo.omnix

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/**
 * Starts the program (see README): Robolectric launches MainActivity, with -Dfeature=<key> as the
 * "feature" extra when given, prints the texts the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Run {
    @Test
    fun run() {
        // An empty -Dfeature= counts as no feature.
        val ui = Ui.start(System.getProperty("feature")?.ifEmpty { null })
        ui.idle(1000)
        ui.texts().forEach(::println)
        val view = ui.activity.window.decorView
        // The bitmap takes the decor view's size, which the idle above lets the screen lay out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The target directory must already exist, or FileOutputStream throws.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to target/screen.png")
    }
}
