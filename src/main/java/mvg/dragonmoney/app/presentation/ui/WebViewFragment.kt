/*
 * Shows one web page whose address comes from the fragment arguments set by getInstance. When the
 * view is created, initWebView sets up the toolbar, configures the WebView and loads the address.
 * The page start and finish callbacks drive the loading indicator inherited from the base class.
 */
package mvg.dragonmoney.app.presentation.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import java.util.HashMap

import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentWebViewBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.shared.setupToolbar

class WebViewFragment :
    BaseFragment<FragmentWebViewBinding>(R.layout.fragment_web_view) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() = with(binding) {
        setupToolbar(toolbarLayout)
        // Throws if the fragment was built without getInstance: requireArguments fails when there
        // are no arguments, and the non-null assertion fails when the Link key is missing.
        val link = requireArguments().getString(LINK)!!
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
        }
        webView.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // The client is set before loadUrl, so the first page load already calls showLoading
            // when it starts and dismissLoading when it finishes.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    showLoading()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    dismissLoading()
                    super.onPageFinished(view, url)
                }
            }
            // This setting applies to this WebView only, letting pages loaded here store and send
            // cookies set by other domains.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            loadUrl(link)
        }
    }

    /**
     * Does nothing with the received phrases map.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> {
    }

    companion object {
        private const val LINK = "Link"

        fun getInstance(link: String): WebViewFragment {
            val bundle = Bundle()
            bundle.putString(LINK, link)
            val fragment = WebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
