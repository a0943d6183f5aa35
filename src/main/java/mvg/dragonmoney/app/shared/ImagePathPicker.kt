/*
 * Lets a fragment take a photo or pick one from the gallery, then hands back the absolute path of
 * a downscaled JPEG copy in the app cache. The constructor registers both result launchers, so an
 * instance has to be created while the fragment is still initialising, before it is created.
 * openCamera or openGallery launches an Intent. On RESULT_OK the matching result callback decodes
 * the image and passes it to createFileAndCallBack, which resizes it, writes it and calls callback
 * with the path. Cancelled or empty results never reach callback.
 */
package mvg.dragonmoney.app.shared

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlin.random.Random

import mvg.dragonmoney.app.App

/**
 * The two constructors differ only in which fragment registers the launchers.
 */
class ImagePathPicker {
    private var callback: (String) -> Unit
    private var cameraFile: File
    private val cameraIntent: Intent
    private val galleryIntent: Intent
    private val pickPhotoFromCameraResult: ActivityResultCallback<ActivityResult>
    private val pickPhotoFromGalleryResult: ActivityResultCallback<ActivityResult>
    private val galleryIntentLauncher: ActivityResultLauncher<Intent>
    private val cameraIntentLauncher: ActivityResultLauncher<Intent>

    constructor(fragment: Fragment, callback: (String) -> Unit) {
        cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // createTempFile adds a unique suffix and creates the file right away in the external
        // Pictures directory, even if the camera is never opened.
        cameraFile = getPhotoFile(Random.Default.toString())
        // The camera app writes into cameraFile through this content Uri because it cannot use the
        // raw path. The authority must match a FileProvider the app declares.
        val fileProvider: Uri =
            FileProvider.getUriForFile(App.instance, "com.micromoney.app.fileprovider", cameraFile)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
        galleryIntent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }

        // Runs on the main thread, so decoding, scaling and writing the file all happen there.
        pickPhotoFromCameraResult = ActivityResultCallback {
            if (it.resultCode == Activity.RESULT_OK) {
                // The captured image is read back from cameraFile, not from the result Intent.
                createFileAndCallBack(Uri.fromFile(cameraFile).toBitmap())
            }
        }

        pickPhotoFromGalleryResult = ActivityResultCallback {
            // The gallery returns the picked image as the Intent's data Uri. A missing Intent or
            // Uri is treated like a cancel.
            if (it.resultCode == Activity.RESULT_OK && it.data != null && it.data?.data != null) {
                val imageUri = it.data!!.data as Uri
                createFileAndCallBack(imageUri.toBitmap())
            }
        }

        galleryIntentLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            pickPhotoFromGalleryResult
        )

        cameraIntentLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            pickPhotoFromCameraResult
        )

        this.callback = callback
    }

    constructor(bottomSheetDialogFragment: BottomSheetDialogFragment, callback: (String) -> Unit) {
        cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraFile = getPhotoFile(Random.Default.toString())
        val fileProvider: Uri =
            FileProvider.getUriForFile(App.instance, "com.micromoney.app.fileprovider", cameraFile)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
        galleryIntent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }

        pickPhotoFromCameraResult = ActivityResultCallback {
            if (it.resultCode == Activity.RESULT_OK) {
                createFileAndCallBack(Uri.fromFile(cameraFile).toBitmap())
            }
        }

        pickPhotoFromGalleryResult = ActivityResultCallback {
            if (it.resultCode == Activity.RESULT_OK && it.data != null && it.data?.data != null) {
                val imageUri = it.data!!.data as Uri
                createFileAndCallBack(imageUri.toBitmap())
            }
        }

        galleryIntentLauncher = bottomSheetDialogFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            pickPhotoFromGalleryResult
        )

        cameraIntentLauncher = bottomSheetDialogFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            pickPhotoFromCameraResult
        )

        this.callback = callback
    }

    /**
     * Every launch reuses the same cameraFile, so each capture overwrites the previous one. Paths
     * already handed to callback point at cache copies and are unaffected.
     */
    fun openCamera() {
        cameraIntentLauncher.launch(cameraIntent)
    }

    fun openGallery() {
        galleryIntentLauncher.launch(galleryIntent)
    }

    private fun getPhotoFile(fileName: String): File {
        val storageDirectory =
            App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(fileName, ".jpg", storageDirectory)
    }

    /**
     * Names the output after the current time in milliseconds inside cacheDir.
     */
    private fun createFileAndCallBack(bitmap: Bitmap) {
        val file = File(
            App.instance.cacheDir,
            "/" + System.currentTimeMillis().toString() + ".jpg"
        )

        try {
            // createNewFile returns false for an existing file, and errors are only printed. The
            // FileOutputStream below creates or truncates the file in any case.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The longer side becomes 1024 and the other side keeps the ratio, scaling up or down.
        // Example: a 3000x4000 (width x height) image gives ratio 1.333, height 1024 and width
        // 768. A square image becomes 1024x1024.
        val maxSide = 1024
        var height: Int
        var width: Int
        val imageHeight: Int = bitmap.height
        val imageWidth: Int = bitmap.width
        if (imageHeight > imageWidth) {
            height = maxSide
            val ratio: Float = bitmap.height.toFloat() / bitmap.width.toFloat()
            width = (height / ratio).toInt()
        } else if (bitmap.height < bitmap
                .width
        ) {
            width = maxSide
            val ratio: Float = bitmap.width.toFloat() / bitmap.height.toFloat()
            height = (width / ratio).toInt()
        } else {
            width = maxSide
            height = maxSide
        }

        val bitmapResized: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        val bOS = ByteArrayOutputStream()
        // Full quality here, because the size is limited by the 1024-pixel side instead.
        bitmapResized.compress(Bitmap.CompressFormat.JPEG, 100, bOS)
        val bitmapData = bOS.toByteArray()

        try {
            //write the bytes in file
            val fOS = FileOutputStream(file)
            fOS.write(bitmapData)
            fOS.flush()
            fOS.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Called even when writing failed, so the path may name an empty or partial file.
        callback(file.absolutePath)
    }
}
