/*
 * Lists the user's notifications and lets them be opened, swiped, marked read or deleted in bulk.
 * The fragment drives NotificationCenterViewModel: it issues loads and actions, then observes
 * notifications, phrases and a delete-all signal, feeding the list to the adapter and closing
 * itself once everything is deleted. The list reloads on a "requestKey" fragment result and, while
 * resumed, on local "push" broadcasts. Each time its view is destroyed it posts an
 * "update_bell_counter" result for whichever screen listens.
 */
package mvg.dragonmoney.app.presentation.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentNotificationCenterBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.notification.recycler.NotificationCenterAdapter
import mvg.dragonmoney.app.presentation.ui.notification.recycler.SwipeCallBack
import mvg.dragonmoney.app.presentation.viewModels.NotificationCenterViewModel
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("SENSELESS_COMPARISON")
class NotificationCenterFragment :
    BaseFragment<FragmentNotificationCenterBinding>(R.layout.fragment_notification_center) {

    private val adapter: NotificationCenterAdapter by lazy {
        // Clicking an item opens its details on the back stack, so Back returns to this list.
        NotificationCenterAdapter {
            openFragment(NotificationDetailsFragment.getInstance(it), addToBackStack = true)
        }
    }
    private val viewModel: NotificationCenterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initViewModel()

        // Any result under "requestKey" reloads the list; the key and bundle are ignored.
        setFragmentResultListener(
            "requestKey",
        ) { _, _ ->
            viewModel.getNotification()
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so pushes refresh the list only while
     * the screen is in front; other actions are ignored.
     */
    private val localBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "push") {
                viewModel.getNotification()
            }
        }
    }

    private fun initViewModel() {
        setupObservers(viewModel)
        viewModel.getNotification()
        viewModel.getCenterNotificationPhrases()
        // LiveData replays its latest value to a new observer, so starting the loads before
        // observing does not drop their results.
        viewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        viewModel.notificationsLiveData.observe(viewLifecycleOwner) { it ->
            adapter.submitList(it)
        }
        // Whatever value this emits, the screen closes.
        viewModel.deleteAllNotifyLiveData.observe(viewLifecycleOwner) {
            closeFragment()
        }
    }

    private fun initView() {
        binding.toolbarLayout.apply {
            setupToolbar(
                menuRes = R.menu.notification_menu,
                toolbarLayout = this,
                itemClickListener = {
                    when (it.itemId) {
                        R.id.mark_all_unread -> {
                            // Both menu actions send the id of the last item in the current list
                            // as a string, e.g. ids [5, 9, 12] give "12"; with an empty list no
                            // call is made.
                            val lastItemId = adapter.currentList.lastOrNull()?.id
                            if (lastItemId != null) {
                                viewModel.markReadAllNotifications(lastItemId.toString())
                            }
                        }

                        R.id.delete_all -> {
                            val lastItemId = adapter.currentList.lastOrNull()?.id
                            if (lastItemId != null) {
                                viewModel.deleteAllNotifications(lastItemId.toString())
                            }
                        }
                    }
                },
            )
        }

        binding.notificationItems.adapter = adapter
        val simpleCallback = object : SwipeCallBack(requireContext()) {

            // Swiping left deletes the notification, the other direction toggles its read state
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                if (direction == ItemTouchHelper.LEFT) {
                    // absoluteAdapterPosition indexes currentList, so the id belongs to the row
                    // that was swiped.
                    val id = adapter.currentList[viewHolder.absoluteAdapterPosition].id
                    viewModel.deleteNotification(id.toString())
                } else {
                    // The new state is the inverse of the current one: an item with markAsRead
                    // true swiped right gives readNotification(id, false).
                    val isMarkRead =
                        adapter.currentList[viewHolder.absoluteAdapterPosition].markAsRead
                    val id = adapter.currentList[viewHolder.absoluteAdapterPosition].id
                    viewModel.readNotification(id, !isMarkRead)
                }
            }
        }

        // The swipe callback only takes effect once ItemTouchHelper is attached to the list.
        ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.notificationItems)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(localBroadcastReceiver, IntentFilter("push"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(localBroadcastReceiver)
    }

    override val phrasesObserver = Observer<HashMap<String, String>> {
        // The toolbar title comes from the phrase map entry "notification".
        it.setPhraseOnText("notification", binding.toolbarLayout.titleAndButtonTextView)
    }

    private fun fragmentListener() {
        // The listener only needs the key; the bundle's value is the string "Unit".
        setFragmentResult("update_bell_counter", bundleOf("update_bell_counter" to "Unit"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentListener()
    }

    companion object {

        fun getInstance() = NotificationCenterFragment()
    }
}
