package mvg.dragonmoney.app.shared

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Html.ImageGetter that loads each <img> through Glide in the background and redraws the TextView
 * once the picture is there; pictures wider than the TextView are scaled down to its width.
 */
class HtmlImageGetter(
    private val scope: CoroutineScope,
    private val resources: Resources,
    private val glide: RequestManager,
    private val htmlTextView: TextView
) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val holder = DrawablePlaceholder(resources)
        scope.launch(Dispatchers.IO) {
            try {
                val bitmap = glide.asBitmap().load(source).submit().get()
                val drawable = BitmapDrawable(resources, bitmap)
                val maxWidth = htmlTextView.width - htmlTextView.paddingLeft - htmlTextView.paddingRight
                val width = if (maxWidth in 1 until bitmap.width) maxWidth else bitmap.width
                val height = bitmap.height * width / bitmap.width
                drawable.setBounds(0, 0, width, height)
                withContext(Dispatchers.Main) {
                    holder.drawable = drawable
                    holder.setBounds(0, 0, width, height)
                    // Setting the same text again lays it out with the new image size.
                    htmlTextView.text = htmlTextView.text
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return holder
    }

    private class DrawablePlaceholder(resources: Resources) : BitmapDrawable(resources, null as Bitmap?) {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
