/*
 * A base screen for data-bound activities. It inflates the layout into `binding`, then watches
 * connectivity for the whole activity lifetime and shows a blocking dialog while the network is
 * lost. A subclass calls `setupObservers` on its view model so that server, network, message and
 * loading events reach the `IBaseView` callbacks. Those callbacks show top error banners, centred
 * white snackbars or the `loadingProgressLayout` overlay. Back presses go first to the fragment on
 * top of the back stack when it implements `IBackPressedListener`.
 */
package mvg.dragonmoney.app.presentation.root

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.presentation.ui.dialogs.NetworkStatusDialog
import mvg.dragonmoney.app.shared.connectivity_manager.ConnectivityObserver
import mvg.dragonmoney.app.shared.connectivity_manager.NetworkConnectivityObserver
import mvg.dragonmoney.app.shared.connectivity_manager.Status
import mvg.dragonmoney.app.shared.custom.ProgressLoadingLayout

abstract class BaseActivity<VDB : ViewDataBinding>(private val resLayout: Int) : AppCompatActivity(),
    IBaseView {

    protected lateinit var binding: VDB
    private lateinit var connectivityObserver: ConnectivityObserver
    /**
     * Subclasses assign this overlay themselves; while it stays null, showLoading and
     * dismissLoading do nothing.
     */
    protected var loadingProgressLayout: ProgressLoadingLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before anything else runs, so subclasses can use `binding` only after
        // calling super.onCreate.
        binding = DataBindingUtil.setContentView(this, resLayout)
        observeNetworkStatus()
    }

    /**
     * This is a member extension, so it can be called only inside this activity. Every observer is
     * bound to the activity lifecycle and stops when the activity is destroyed, and `view` is
     * usually the activity itself.
     */
    fun BaseViewModel.setupObservers(view: IBaseView) {
        mServerErrorLiveData.observe(this@BaseActivity) { view.showServerError() }
        mNetworkErrorLiveData.observe(this@BaseActivity) { view.showNetworkError() }
        mMessageLiveData.observe(this@BaseActivity, view::onMessage)
        mErrorMessageLiveData.observe(this@BaseActivity, view::onErrorMessage)
        // A true value shows the overlay and false hides it, so the view model alone decides when
        // loading ends.
        mIsLoadingLiveData.observe(this@BaseActivity) { visible ->
            if (visible) view.showLoading() else view.dismissLoading()
        }
    }

    // Shows a blocking dialog while the network is lost and hides it once it is back
    private fun observeNetworkStatus() {
        val dialog: NetworkStatusDialog = NetworkStatusDialog.Builder().build()
        connectivityObserver = NetworkConnectivityObserver(this)
        connectivityObserver.observe().onEach { status ->
            when (status) {
                Status.Available -> {
                    // The dialog is dismissed only when it is on screen, because an Available
                    // event can arrive without any earlier loss.
                    if (dialog.isVisible) {
                        dialog.dismiss()
                    }
                }
                Status.Lost -> {
                    // One dialog instance is reused for every Lost event; the flow is tied to
                    // lifecycleScope, so it stops when the activity is destroyed. It is shown only
                    // when not already added and while the state can still be changed.
                    if (!dialog.isAdded && !supportFragmentManager.isStateSaved) {
                        dialog.show(supportFragmentManager, NetworkStatusDialog::class.simpleName)
                    }
                }
                else -> {}
            }

        }.launchIn(lifecycleScope)
    }

    /**
     * A server error has no text of its own, so a generic string resource goes to the same banner
     * as other errors.
     */
    override fun showServerError() {
        dismissLoading()
        onErrorMessage(resources.getString(R.string.default_error_message))
    }

    override fun showNetworkError() {
        dismissLoading()
        onErrorMessage(resources.getString(R.string.network_error_message))
    }

    override fun onErrorMessage(message: String) {
        dismissLoading()
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        )
        // This custom banner view carries the message, and the snackbar only serves as its
        // container and timer.
        val snackView = layoutInflater.inflate(R.layout.layout_error_snack_bar, null)
        snackView.findViewById<TextView>(R.id.tvBannerMessage).text = message

        // Replace the default snackbar look with the custom banner shown at the top
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // The cast expects the snackbar to sit in a FrameLayout-style parent; Gravity.TOP then
        // moves it from the bottom to the top.
        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        snackbarLayout.setPadding(0, 0, 0, 0)
        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        // The banner is inserted at index 0, ahead of the snackbar's own children, and the
        // transparent background leaves only the banner's own look visible.
        snackbarLayout.addView(snackView, 0)
        snackbar.show()
    }

    override fun onMessage(message: String) {
        dismissLoading()
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        )
        val view = snackbar.view
        view.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        val textView = view.findViewById(mvg.dragonmoney.app.R.id.snackbar_text) as TextView
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Four lines let longer messages wrap instead of being cut at the default limit.
        textView.maxLines = 4
        textView.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        snackbar.show()
    }

    override fun showLoading() {
        // Posting to the UI thread lets view models or callbacks on background threads call this.
        runOnUiThread { loadingProgressLayout?.visibility = View.VISIBLE }
    }

    override fun dismissLoading() {
        runOnUiThread { loadingProgressLayout?.visibility = View.GONE }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The name of the top back stack entry is used as a fragment tag. With three entries,
        // entry 2 is read, and if the fragment with that tag implements IBackPressedListener it
        // takes the press and the activity does not pop anything. This works only when fragments
        // are added with a tag equal to their back stack name.
        var fragment: Fragment?
        val count = supportFragmentManager.backStackEntryCount
        if (count > 0) {
            val backStackName: String? = supportFragmentManager.getBackStackEntryAt(count - 1).name
            fragment = supportFragmentManager.findFragmentByTag(backStackName)
            if (fragment is IBackPressedListener) {
                fragment.onBackPressed()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * By default this does nothing, and subclasses override it when they display phrases.
     */
    override fun refreshPhrases() {}

    fun showDialogForPermission() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_is_required))
            .setMessage(
                getString(R.string.permission_required_description)
            )
            .setPositiveButton(getString(R.string.change_settings)) { _, _ ->
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            .create()
            .show()
    }

    companion object {
        /**
         * CLEAR_TASK with NEW_TASK ends every activity in the current task, so the target becomes
         * its root and Back cannot return to earlier screens.
         */
        fun startActivityWithClearTask(from: Context, to: Class<out BaseActivity<*>>) {
            val intent = Intent(from, to)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            from.startActivity(intent)
        }
    }
}
