/*
 * Base fragment that inflates a data-binding layout, takes its host as a BaseActivity and passes
 * loading, error and message display on to that activity. setupObservers connects a
 * BaseViewModel's LiveData streams to the same activity calls, scoped to viewLifecycleOwner, so it
 * must be called only after onCreateView has run. onDestroyView dismisses loading and hides the
 * keyboard.
 */
package mvg.dragonmoney.app.presentation.root

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import mvg.dragonmoney.app.shared.KeyboardTriggerBehavior
import mvg.dragonmoney.app.shared.hideKeyboard

abstract class BaseFragment<VDB : ViewBinding>(private val resLayout: Int) : Fragment(),
    IBaseView {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB
        protected set

    protected var phrasesBindCompleted = false

    lateinit var baseActivity: BaseActivity<*>

    abstract val phrasesObserver: Observer<HashMap<String, String>>?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must extend BaseActivity, or this cast throws ClassCastException; it
        // runs in onAttach, so baseActivity is ready before any view code.
        baseActivity = requireActivity() as BaseActivity<*>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast is unchecked, so resLayout must be a data-binding layout whose generated class
        // really is VDB; a mismatch surfaces only where the binding is used.
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, resLayout, container, false) as VDB
        return binding.root
    }

    //clearing focus on keyboard close:-------------------------------------------------------------
    protected fun setupKeyboardVisibilityEvent() {
        // The listener removes itself after the first layout pass, so each call attaches the
        // keyboard observer once; calling this again adds another observer.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                observeKeyboardVisibilityEvent().observe(viewLifecycleOwner) { status ->
                    if (status == KeyboardTriggerBehavior.Status.CLOSED) {
                        // Clears focus from whichever view in the hierarchy holds it, when the
                        // keyboard reports CLOSED.
                        binding.root.findFocus()?.clearFocus()
                    }
                }
                // Remove the listener to avoid multiple triggers
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun observeKeyboardVisibilityEvent(): KeyboardTriggerBehavior {
        return KeyboardTriggerBehavior(baseActivity)
    }
    //------------------------------------------------------------------------------------------------------

    fun setupObservers(viewModel: BaseViewModel) = with(viewModel) {
        // Each observer forwards to the host activity, so several fragments sharing one activity
        // share its loading and error UI.
        mServerErrorLiveData.observe(viewLifecycleOwner) { baseActivity.showServerError() }
        mNetworkErrorLiveData.observe(viewLifecycleOwner) { baseActivity.showNetworkError() }
        mMessageLiveData.observe(viewLifecycleOwner) { baseActivity.onMessage(it) }
        mErrorMessageLiveData.observe(viewLifecycleOwner) { baseActivity.onErrorMessage(it) }
        mIsLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) baseActivity.showLoading() else baseActivity.dismissLoading()
        }
    }

    override fun showLoading() { baseActivity.showLoading() }
    override fun dismissLoading() { baseActivity.dismissLoading() }
    override fun showServerError() { baseActivity.showServerError() }
    override fun showNetworkError() { baseActivity.showNetworkError() }
    override fun onMessage(message: String) { baseActivity.onMessage(message) }
    override fun onErrorMessage(message: String) { baseActivity.onErrorMessage(message) }
    override fun refreshPhrases() { }

    /**
     * popBackStack only queues a pop, so a count of 2 queues two pops; a count of 0 or less pops
     * nothing.
     */
    fun closeFragment(countFragment: Int = 1) {
        repeat(countFragment) { baseActivity.supportFragmentManager.popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismiss loading
        dismissLoading()
        // Hide keyboard
        hideKeyboard()
    }
}
