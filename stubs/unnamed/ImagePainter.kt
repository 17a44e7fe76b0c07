package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** Replaces Compose's BitmapPainter over an Android bitmap ([BitmapImage]): Compose's own painter draws it. */
class ImagePainter(image: BitmapImage) : Painter() {
    private val painter = BitmapPainter(image.bitmap.asImageBitmap())
    override val intrinsicSize get() = painter.intrinsicSize
    override fun DrawScope.onDraw() = with(painter) { draw(size) }
}

/** Replaces Compose's AndroidImageBitmap: the Android bitmap an [ImagePainter] draws. */
class BitmapImage(@JvmField val bitmap: Bitmap)
