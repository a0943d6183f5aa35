package mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import java.io.File
import java.util.HashMap
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentFaceDetectionBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.MyPhotoViewModel
import mvg.dragonmoney.app.shared.setSingleOnClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Front-camera preview and capture; the saved photo goes to MyPhotoFragment through
 * MyPhotoViewModel.imageSelected, then this screen closes.
 */
class FaceDetectionFragment :
    BaseFragment<FragmentFaceDetectionBinding>(R.layout.fragment_face_detection) {

    private val myPhotoViewModel: MyPhotoViewModel by sharedViewModel()
    /**
     * Created once per fragment instance and bound again with a new preview each time the view is
     * created.
     */
    private val imageCapture = ImageCapture.Builder().build()

    override val phrasesObserver: Observer<HashMap<String, String>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // Runs on the main thread once the provider is ready; the binding follows the view
        // lifecycle, so the camera is released with the view.
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            cameraProviderFuture.get().bindToLifecycle(
                viewLifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture
            )
        }, ContextCompat.getMainExecutor(requireContext()))
        binding.takePhotoButton.setSingleOnClickListener { takePhoto() }
    }

    private fun takePhoto() {
        // Each capture gets its own cache file, named face_ plus the current time in milliseconds.
        val file = File(requireContext().cacheDir, "face_${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The path is handed over before closing, so MyPhotoFragment receives it.
                    myPhotoViewModel.imageSelected(file.path)
                    closeFragment()
                }

                override fun onError(exception: ImageCaptureException) {
                    // The screen stays open on error, so another capture can be taken.
                    onErrorMessage(exception.message ?: getString(R.string.default_error_message))
                }
            }
        )
    }

    companion object {
        fun getInstance() = FaceDetectionFragment()
    }
}
