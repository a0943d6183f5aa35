package mvg.dragonmoney.app.presentation.ui.notification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import java.util.HashMap
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentNotificationDetailsBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel
import mvg.dragonmoney.app.presentation.viewModels.NotificationDetailsViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.setSingleOnClickListener
import mvg.dragonmoney.app.shared.setupToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationDetailsFragment :
    BaseFragment<FragmentNotificationDetailsBinding>(R.layout.fragment_notification_details) {

    private val viewModel: NotificationDetailsViewModel by viewModel()

    override val phrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText("delete", binding.deleteButton)
        it.setPhraseOnText("mark_as_unread", binding.markAsUnreadButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not made through getInstance, since the model argument is
        // required.
        val model: NotificationModel = requireArguments().getParcelable(NOTIFICATION)!!
        binding.apply {
            setupToolbar(toolbarLayout)
            titleTextView.text = model.title
            descriptionTextView.text = model.description
            // Delete takes the id as a string; readNotification takes it as is, with false to mark
            // it unread.
            deleteButton.setSingleOnClickListener { viewModel.deleteNotification(model.id.toString()) }
            markAsUnreadButton.setSingleOnClickListener { viewModel.readNotification(model.id, false) }
        }

        setupObservers(viewModel)
        viewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        // Either result tells the center and closes this screen.
        viewModel.deleteNotificationLiveData.observe(viewLifecycleOwner) { notifyCenterAndClose() }
        viewModel.readNotificationLiveData.observe(viewLifecycleOwner) { notifyCenterAndClose() }
        // Phrases are requested only after their observer is attached.
        viewModel.getDetailNotificationPhrases()
    }

    // NotificationCenterFragment reloads its list on this result.
    private fun notifyCenterAndClose() {
        // The bundle is empty; only the key matters to the listener.
        setFragmentResult("requestKey", bundleOf())
        closeFragment()
    }

    companion object {
        private const val NOTIFICATION = "notification"

        fun getInstance(model: NotificationModel) = NotificationDetailsFragment().apply {
            arguments = bundleOf(NOTIFICATION to model)
        }
    }
}
