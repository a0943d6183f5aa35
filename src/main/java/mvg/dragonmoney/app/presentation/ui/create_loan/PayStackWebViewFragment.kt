/*
 * Shows a hosted checkout page in a WebView and hands control back to the loan flow once the page
 * redirects to a host containing the finish marker. onViewCreated configures the WebView and loads
 * the redirect URL held by the shared CreateLoanViewModel, then sets up the toolbar and the phrase
 * observer on the fragment's own WebViewViewModel. Page start and finish show and hide the loading
 * indicator, and the finish redirect asks the shared model to check the loan status before closing
 * the fragment.
 */
package mvg.dragonmoney.app.presentation.ui.create_loan

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentPayStackWebViewBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.WebViewViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.setupToolbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayStackWebViewFragment :
    BaseFragment<FragmentPayStackWebViewBinding>(R.layout.fragment_pay_stack_web_view) {
    /**
     * Shared with the hosting activity, so the checkout URL set earlier in the loan flow is
     * readable here and the finish check reaches the same model.
     */
    private val createLoanViewModel: CreateLoanViewModel by sharedViewModel()
    internal val viewModel: WebViewViewModel by viewModel()

    companion object {
        fun getInstance() = PayStackWebViewFragment()
        // Matched as a substring of the redirect host, so any host containing this text counts as
        // finished.
        private const val PROCESS_FINISHED_REDIRECT = "user-finished-process"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is set up and loading before the observers are attached, so the checkout
        // request starts first.
        loadCheckout()
        initView()
        initViewModel()
    }

    private fun initView() {
        setupToolbar(
            binding.toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                val url = runBlocking { viewModel.getSettingSync("support_chat_url") }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        )
    }

    private fun initViewModel() {
        setupObservers(viewModel)
        viewModel.apply {
            phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
            // Requests the phrases in this list; the observer below puts the
            // "additional_information" text into the toolbar title.
            getPhrases(
                listOf(
                    "additional_information",
                )
            )
        }
    }

    override val phrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText(
            "additional_information",
            binding.toolbarLayout.titleAndButtonTextView,
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadCheckout() {
        binding.payStackWebView.settings.apply {
            // The checkout page needs JavaScript, pop-up windows and DOM storage to run.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
        }

        binding.payStackWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

        binding.payStackWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoading()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The checkout redirects to this host once the user has completed the flow
                if (request?.url?.host?.contains(PROCESS_FINISHED_REDIRECT) == true) {
                    // Runs on each navigation whose host matches, so a repeated redirect would
                    // trigger the status check again.
                    createLoanViewModel.checkFinishStatus()
                    closeFragment()
                }

                // The base implementation returns false, so the WebView keeps loading every URL
                // itself, including the finish redirect.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Third-party cookies are enabled only for this WebView, for checkout pages that use
        // cookies from other domains.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.payStackWebView, true)

        // If the response model or its redirect_url is null, nothing is loaded and the WebView
        // stays blank.
        createLoanViewModel.payStackResponseModel?.redirect_url?.let(binding.payStackWebView::loadUrl)
    }
}
