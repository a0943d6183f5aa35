/*
 * Helpers that turn image sources into Bitmaps and reshape them: content Uris and URLs are
 * decoded, bitmaps are rotated or fitted into a box, a file is re-encoded in place, EXIF
 * orientation is read as degrees, and a drawable resource is drawn into a new bitmap. The
 * functions share no state. Content access goes through the App singleton's ContentResolver.
 * getCameraPhotoOrientation returns degrees, the unit rotateImage takes.
 */
package mvg.dragonmoney.app.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mvg.dragonmoney.app.App

/**
 * Positive angles rotate clockwise. createBitmap with a matrix sizes the result to the rotated
 * bounds, so 90 or 270 swaps width and height.
 */
fun Bitmap.rotateImage(angle: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(angle) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Decodes on the calling thread, and decoder errors propagate to the caller. The app-wide
 * ContentResolver is used, so no Activity is needed.
 */
fun Uri.toBitmap(): Bitmap {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(App.instance.contentResolver, this))
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(App.instance.contentResolver, this)
    }
}

/**
 * The scope is created per call and tied to no lifecycle, so the download runs to completion
 * regardless of the caller.
 */
fun String.getBitmapFromServerPath(bitmapCallBack: (Bitmap?) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        // The callback runs on Main, with null when an IOException is caught.
        withContext(Dispatchers.IO) {
            try {
                // decodeStream yields null for data it cannot decode, so the callback can receive
                // null without any exception. use closes the stream after decoding.
                val bitmap = URL(this@getBitmapFromServerPath).openStream().use { BitmapFactory.decodeStream(it) }
                launch(Dispatchers.Main) { bitmapCallBack(bitmap) }
            } catch (exception: IOException) {
                launch(Dispatchers.Main) { bitmapCallBack(null) }
            }
        }
    }
}

/**
 * Fits the image inside maxWidth x maxHeight, keeping the aspect ratio. Smaller images are scaled
 * up. A zero or negative bound returns the receiver unchanged.
 */
fun Bitmap.resize(maxWidth: Int, maxHeight: Int): Bitmap {
    var image = this
    if (maxHeight > 0 && maxWidth > 0) {
        val width: Int = image.width
        val height: Int = image.height
        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax: Float = maxWidth.toFloat() / maxHeight.toFloat()

        var finalWidth = maxWidth
        var finalHeight = maxHeight
        // A box wider than the image's ratio keeps maxHeight and derives the width; otherwise
        // maxWidth is kept. Example: a 2000x1000 image into 800x600 gives 800x400.
        if (ratioMax > ratioBitmap) {
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }
        image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)

    }
    return image
}

/**
 * Replaces the file's contents with a JPEG re-encoding and returns the same path.
 */
fun String.compressFile(): String {
    val bitmap = BitmapFactory.decodeFile(this, BitmapFactory.Options())
    // The file is decoded fully before it is opened for writing, because opening the stream
    // truncates the source.
    // Quality 40 of 100 trades visible detail for a much smaller file.
    FileOutputStream(this).use { outStream -> bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outStream) }
    return this
}

/**
 * Flipped or transposed orientations, missing tags and any read error all give 0. Errors are only
 * printed.
 */
fun getCameraPhotoOrientation(imagePath: String): Int {
    var rotate = 0
    try {
        val exif = ExifInterface(imagePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            else -> 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return rotate
}

/**
 * Draws at the drawable's intrinsic size. Returns null when the resource yields no drawable.
 */
fun Context.vectorToBitmap(@DrawableRes drawableId: Int): Bitmap? {
    AppCompatResources.getDrawable(this, drawableId)?.let { vectorDrawable ->
        Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )?.let { bitmap ->
            val canvas = Canvas(bitmap)
            // Bounds must be set before draw, or the drawable has an empty area to draw into.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            return bitmap
        }
    }
    return null
}
