/*
 * Full-screen bottom sheet that downloads a new app APK and lets the user install it. On view
 * creation the install button gets its click handler, then observers for localized phrases and the
 * update URL are attached and the update is requested. When a URL arrives, the download runs in
 * the lifecycle scope, and each progress callback updates the percentage text and the bar. On
 * every resume, the sheet blocks the back key and requests phrases again so the labels are filled
 * in.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs.in_app_update

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import java.util.HashMap

import kotlinx.coroutines.launch

import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentInAppUpdateBinding
import mvg.dragonmoney.app.presentation.root.BaseFullScreenBottomSheetFragment
import mvg.dragonmoney.app.presentation.viewModels.UpdateAppViewModel
import mvg.dragonmoney.app.shared.DownloadApk
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.core.setPhraseOnText

import org.koin.androidx.viewmodel.ext.android.viewModel

class InAppUpdateFragmentDialog : BaseFullScreenBottomSheetFragment<FragmentInAppUpdateBinding>(
    R.layout.fragment_in_app_update
) {

    /**
     * Together with the non-draggable setting, this keeps the sheet from being swiped away while
     * the update is in progress.
     */
    override fun isHideable(): Boolean = false

    override fun isDraggable(): Boolean = false

    class Builder {

        fun build() = InAppUpdateFragmentDialog()

    }

    private val viewModel: UpdateAppViewModel by viewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached, and both the click
     * handler and the URL observer use this downloader.
     */
    private val apkDownloader by lazy { DownloadApk(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.phrasesFlow.observe(viewLifecycleOwner, phraseObserver)
        viewModel.updateAppLiveData.observe(viewLifecycleOwner, updateAppObserver)

        // Called after both observers are attached, so the URL it produces reaches
        // updateAppObserver.
        viewModel.getUpdate()
    }

    private fun initView() {
        binding.installButton.apply {
            setOnClickListener {
                forWhileDisable()
                apkDownloader.installNewVersion()
            }
        }
    }

    private val updateAppObserver = Observer<String> {
        lifecycleScope.launch {
            // A null URL starts no download, and the progress views stay as they are.
            it?.let { url ->
                apkDownloader.startDownloadingApk(url, "app") { progress ->
                    binding.progressText.text = "$progress%"
                    binding.progressBar.progress = progress

                    // The install button is enabled only when progress reaches exactly 100.
                    if (progress == 100) {
                        binding.installButton.isEnabled = true
                    }
                }
            }
        }
    }

    private val phraseObserver = Observer<HashMap<String, String>> { phrases ->
        phrases.setPhraseOnText("update_available", binding.updateTitle)
        phrases.setPhraseOnText("new_update_being_download", binding.updateDescription)
        phrases.setPhraseOnText("install", binding.installButton)
    }

    override fun onResume() {
        super.onResume()
        // Consumes the back key so the update dialog cannot be dismissed
        dialog!!.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                keyEvent.action == KeyEvent.ACTION_UP
            } else {
                false
            }
        }
        // Requested on every resume, so phraseObserver sets the title, description and button
        // texts each time.
        viewModel.getPhrases()
    }

}
