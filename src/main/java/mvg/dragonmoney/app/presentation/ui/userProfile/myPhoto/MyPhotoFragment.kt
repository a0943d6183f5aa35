/*
 * Collects a face photo for a user-profile step, shows it in the selfie slot, uploads it and then
 * either closes or moves on to AdditionalInfoFragment. The InfoFrom argument decides the toolbar
 * and button phrase keys and where the flow goes after the upload. The take-photo button checks
 * camera permission and opens FaceDetectionFragment. The created photo path comes back through
 * photoCreatedLiveData and is added to MyPhotoViewModel. The view model's LiveData streams drive
 * the photo list, the upload result, removal and the enabled state of the submit button.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.FileResponse
import mvg.dragonmoney.app.data.models.http.PhotoType
import mvg.dragonmoney.app.databinding.FragmentMyPhotoBinding
import mvg.dragonmoney.app.databinding.LayoutPhotoBinding
import mvg.dragonmoney.app.models.RemoteOrLocalFile
import mvg.dragonmoney.app.presentation.root.BaseActivity
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.userProfile.additional.AdditionalInfoFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.MyPhotoViewModel
import mvg.dragonmoney.app.shared.ImagePathPicker
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyPhotoFragment : BaseFragment<FragmentMyPhotoBinding>(R.layout.fragment_my_photo) {

    companion object {
        private const val STAGE_UPLOADED = "photo_uploaded"
        private const val STAGE_SUBMIT = "my_photos_next_button"
        private const val STAGE_TAKE_PHOTO = "take_photo_next_button"
        private const val INFO_FROM = "info_from"

        /**
         * Stores infoFrom in the arguments bundle under INFO_FROM, where onAttach reads it back.
         */
        fun getInstance(infoFrom: InfoFrom): MyPhotoFragment {
            val instance = MyPhotoFragment()
            val bundle = Bundle()
            bundle.putParcelable(INFO_FROM, infoFrom)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Set in onAttach only for MY_INFO or GET_MONEY, and they must be set before initPhrases and
     * phrasesObserver read them.
     */
    private lateinit var toolbarPhrase: String
    private lateinit var submitButtonPhrase: String

    private var imagePathPicker: ImagePathPicker? = null
    /**
     * Assigned by the take-photo click before openCamera runs, so imageSelectedCallback can tag a
     * picked image with it.
     */
    internal lateinit var selectedPhotoType: PhotoType
    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so their state outlives
     * this fragment and is shared with other fragments of that activity.
     */
    internal val myPhotoViewModel: MyPhotoViewModel by sharedViewModel()
    internal val createLoanViewModel: CreateLoanViewModel by sharedViewModel()

    /**
     * Maps each photo type to its server file id, at most one id per type, with later writes
     * overwriting earlier ones. It is filled from the loaded list and from upload responses.
     */
    private val filesList = HashMap<PhotoType, Long>()

    private var infoFrom: InfoFrom? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args: InfoFrom? = requireArguments().getParcelable(INFO_FROM)
        infoFrom = args
        when(args) {
            InfoFrom.MY_INFO -> {
                toolbarPhrase = "my_info"
                submitButtonPhrase = "submit"
            }

            InfoFrom.GET_MONEY -> {
                toolbarPhrase = "my_contacts"
                submitButtonPhrase = "next"
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any path the picker returns is routed to imageSelectedCallback.
        imagePathPicker = ImagePathPicker(this) { path -> imageSelectedCallback(path) }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initPhrases()

        // Runs after initViewModel has attached the observers, so the loaded list reaches
        // fileListObserver.
        myPhotoViewModel.getMyPhotoList()
    }

    private fun initView() = with(binding) {
        this@MyPhotoFragment.setupToolbar(
            toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                // Opens the support chat link from the settings
                val chatUrl = runBlocking { myPhotoViewModel.getSettingSync("support_chat_url") }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(chatUrl))
                startActivity(intent)
            }
        )

        selfiePhotoLayout.takePhotoButton.setOnClickListener {
            selfiePhotoLayout.takePhotoButton.forWhileDisable()
            // The type stored here is what imageSelectedCallback later clones.
            selectedPhotoType = PhotoType.PASS_FIRST_PAGE
            openCamera()
            createLoanViewModel.updateStage(STAGE_TAKE_PHOTO)

        }

        submitButton.setOnClickListener {
            submitButton.forWhileDisable()
            // The outcome arrives through fileUploadedLiveData and is handled by
            // fileUploadedObserver.
            myPhotoViewModel.uploadAllFiles()
            createLoanViewModel.updateStage(STAGE_SUBMIT)
        }
    }

    private fun initViewModel() {
        setupObservers(myPhotoViewModel)

        // Every stream is bound to viewLifecycleOwner, so the observers detach when the view is
        // destroyed and touch binding only while it exists.
        myPhotoViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        myPhotoViewModel.fileListLiveData.observe(viewLifecycleOwner, fileListObserver)
        myPhotoViewModel.fileUploadedLiveData.observe(viewLifecycleOwner, fileUploadedObserver)
        myPhotoViewModel.fileRemovedLiveData.observe(viewLifecycleOwner) { removeImage(it) }
        myPhotoViewModel.photoCreatedLiveData.observe(viewLifecycleOwner, photoCreatedObserver)
    }

    private fun initPhrases() {
        // The first and third keys depend on the InfoFrom branch taken in onAttach.
        val list = listOf(
            toolbarPhrase,
            "my_photos",
            submitButtonPhrase,
            "take_a_photo",
            "photo_of_the_first_page_passport",
            "please_take_a_picture_of_the",
            "photo_of_the_second_page",
            "please_take_picture_second_page",
            "your_photo",
            "please_take_full_face_picture"
        )
        myPhotoViewModel.getPhrases(list)
    }

    override val phrasesObserver = Observer<HashMap<String, String>> {
        with(binding) {
            it.setPhraseOnText("my_photos", titleTextView)
            it.setPhraseOnText(toolbarPhrase, toolbarLayout.titleAndButtonTextView)
            it.setPhraseOnText(submitButtonPhrase, submitButton)

            with(selfiePhotoLayout) {
                it.setPhraseOnText(
                    "your_photo", photoLayoutTitleTextView
                )
                it.setPhraseOnText(
                    "please_take_full_face_picture",
                    descriptionTextView
                )

                // The cast matches takePhotoButton to the TextView parameter that setPhraseOnText
                // takes.
                it.setPhraseOnText(
                    "take_a_photo", takePhotoButton as TextView
                )
            }
        }
    }

    /**
     * Receives the created photo's path, wraps it as a SELFIE entry, stores it in the view model
     * and then shows it in the selfie slot.
     */
    private val photoCreatedObserver = Observer<String> {
        val photo = RemoteOrLocalFile(path = it, type = PhotoType.SELFIE)
        myPhotoViewModel.addOrReplacePhoto(photo)
        initPhotoUi(photo.type, binding.selfiePhotoLayout)
    }

    /**
     * An empty list only refreshes the submit button. Otherwise each entry is shown in the selfie
     * slot whatever its type, and only entries that already have a server id are recorded in
     * filesList.
     */
    private val fileListObserver = Observer<List<RemoteOrLocalFile>> { list ->
        if (list.isEmpty()) {
            checkButtonState()
        } else list.forEach { photo ->
            initPhotoUi(photo.type, binding.selfiePhotoLayout)
            photo.id?.let { filesList[photo.type] = it }
        }
    }

    private val fileUploadedObserver = Observer<List<FileResponse>> { list ->
        createLoanViewModel.updateStage(STAGE_UPLOADED)
        // From MY_INFO the fragment simply closes. Otherwise the uploaded ids overwrite the known
        // ones, for example SELFIE→5 loaded and SELFIE→9 uploaded leaves SELFIE→9, and every
        // stored id is passed on before the next step opens.
        if(infoFrom == InfoFrom.MY_INFO) closeFragment()
        else {
            list?.forEach {
                filesList[it.picType] = it.id
            }
            createLoanViewModel.updateFromMyPhoto(filesList.values)
            openFragment(AdditionalInfoFragment.getInstance(InfoFrom.GET_MONEY), addToBackStack = true)
        }
    }

    /**
     * A granted permission opens FaceDetectionFragment on the back stack. A rationale or a
     * permanent denial shows the activity's permission dialog, and any other result does nothing.
     */
    internal fun openCamera() {
        lifecycleScope.launch {
            val permissionResult = cameraPermission()

            if (permissionResult is PermissionResult.PermissionGranted) {
                this@MyPhotoFragment.openFragment(FaceDetectionFragment.getInstance(), addToBackStack = true)
            } else if (permissionResult is PermissionResult.ShowRational
                || permissionResult is PermissionResult.PermissionDeniedPermanently
            ) {
                (requireActivity() as BaseActivity<*>).showDialogForPermission()
            }
        }
    }

    internal fun imageSelectedCallback(imagePath: String) {
        // Works from a copy made by PhotoType.clone rather than from selectedPhotoType itself.
        val type = PhotoType.clone(selectedPhotoType)
        val file = RemoteOrLocalFile(path = imagePath, type = type)
        myPhotoViewModel.addOrReplacePhoto(file)
    }

    private fun initPhotoUi(type: PhotoType, layout: LayoutPhotoBinding) {
        layout.apply {
            // The slot is labelled with the photo type's value string.
            nameTextView.text = type.value

            uploadedPhotoParentLayout.isVisible = true
            removeButton.isVisible = true
            // The listener captures this type. The removal comes back through fileRemovedLiveData,
            // which calls removeImage.
            removeButton.setOnClickListener {
                it.forWhileDisable()
                myPhotoViewModel.removeFile(type)
            }
        }
        checkButtonState()
    }

    /**
     * Hides the uploaded-photo views of the selfie slot and re-checks the submit button.
     */
    internal fun removeImage(type: PhotoType) {
        binding.selfiePhotoLayout.apply {
            uploadedPhotoParentLayout.isGone = true
            removeButton.isGone = true
        }

        checkButtonState()
    }

    /**
     * Suspends until the camera permission result is available, using request code 1001.
     */
    private suspend fun cameraPermission() = PermissionManager.requestPermissions(
        this, 1001, Manifest.permission.CAMERA
    )

    /**
     * The submit button is enabled only when allTypePhotoAllowed returns true. This runs after
     * every photo is shown, after every removal and after an empty list loads.
     */
    fun checkButtonState() {
        binding.submitButton.isEnabled = myPhotoViewModel.allTypePhotoAllowed()
    }
}
