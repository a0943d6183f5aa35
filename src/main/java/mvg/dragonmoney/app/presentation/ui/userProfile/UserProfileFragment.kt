/*
 * Shows the user profile hub, where four buttons each open one profile section with
 * InfoFrom.MY_INFO and push it onto the back stack. A check icon becomes visible on every button
 * whose section appears in the view model's userProfileButtonsState. This check runs once while
 * the view is built and again each time userFlow emits. Button and title texts come from phrases
 * requested by key and applied in phrasesObserver. The toolbar menu opens a support chat URL read
 * from settings. onViewCreated sets up the views, then the observers, then sends the phrase
 * request.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.repository.userRepository.UserRepositoryImpl.UserInfoSections.*
import mvg.dragonmoney.app.databinding.FragmentUserProfileBinding
import mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.userProfile.additional.AdditionalInfoFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myContacts.MyContactsFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myInfo.MyInfoFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto.MyPhotoFragment
import mvg.dragonmoney.app.presentation.viewModels.UserProfileViewModel
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : BaseFragment<FragmentUserProfileBinding>(R.layout.fragment_user_profile) {

    /**
     * Koin supplies the view model, and it lives as long as this fragment.
     */
    private val userProfileViewModel by viewModel<UserProfileViewModel>()

    companion object {
        fun getInstance() = UserProfileFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initPhrases()
    }

    private fun initView() {
        binding.toolbarLayout.run {
            // The menu click waits on getSettingSync inside runBlocking on the calling thread. It
            // then passes the support_chat_url value to an ACTION_VIEW intent.
            this@UserProfileFragment.setupToolbar(
                    toolbarLayout = this,
                    menuRes = R.menu.chat_menu,
                    itemClickListener = {
                        val supportChatURL = runBlocking { userProfileViewModel.getSettingSync("support_chat_url") }
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(supportChatURL))
                        startActivity(intent)
                    }
            )
        }

        binding.mandatoryDataButton.parentLayout.setOnClickListener {
            // Each section button calls forWhileDisable on the clicked view before opening its
            // screen. addToBackStack lets Back return to this hub.
            it.forWhileDisable()
            openFragment(MyInfoFragment.getInstance(InfoFrom.MY_INFO), addToBackStack = true)
        }
        binding.contactsButton.parentLayout.setOnClickListener {
            it.forWhileDisable()
            openFragment(MyContactsFragment.getInstance(InfoFrom.MY_INFO), addToBackStack = true)
        }
        binding.additionalButton.parentLayout.setOnClickListener {
            it.forWhileDisable()
            openFragment(AdditionalInfoFragment.getInstance(InfoFrom.MY_INFO), addToBackStack = true)
        }
        binding.photosButton.parentLayout.setOnClickListener {
            it.forWhileDisable()
            openFragment(MyPhotoFragment.getInstance(InfoFrom.MY_INFO), addToBackStack = true)
        }

        // Applies the icons from the state the view model already holds, without waiting for the
        // first userFlow emission.
        updateUserButtonsState()
    }

    /**
     * Icons are only ever made visible here and never hidden again. A section that drops out of
     * the state keeps its check until the view is rebuilt.
     */
    private fun updateUserButtonsState() {
        binding.run {
            userProfileViewModel.userProfileButtonsState.forEach { userInfoSetting ->
                when (userInfoSetting) {
                    REQUIRED_INFO -> mandatoryDataButton.showSuccessfullyIconOnButton()
                    MY_CONTACTS -> contactsButton.showSuccessfullyIconOnButton()
                    ADDITIONAL_INFO -> additionalButton.showSuccessfullyIconOnButton()
                    PASSPORT_PHOTO -> photosButton.showSuccessfullyIconOnButton()
                    else -> Unit
                }
            }
        }
    }

    private fun LayoutUserProfileButtonBinding.showSuccessfullyIconOnButton() {
        successImageView.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        userProfileViewModel.run {
            // setupObservers gets this view model first. Both LiveData streams are then tied to
            // viewLifecycleOwner, so their callbacks stop once the view is destroyed.
            setupObservers(this)
            phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
            userFlow.observe(viewLifecycleOwner, userObserver)
        }
    }

    private fun initPhrases() {
        userProfileViewModel.getPhrases(listOf(
                "homepage", "the_probability_of_getting_loan", "my_info", "mandatory_data",
                "my_contacts", "my_photos", "additional_information"
        ))
    }

    /**
     * Each phrase key sets the text of exactly one view, and the homepage phrase goes to the
     * toolbar title.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> { phrases ->
        binding.run {
            phrases.setPhraseOnText("homepage", toolbarLayout.titleAndButtonTextView)
            phrases.setPhraseOnText("my_info", titleTextView)
            phrases.setPhraseOnText("mandatory_data", mandatoryDataButton.buttonTitleTextView)
            phrases.setPhraseOnText("my_contacts", contactsButton.buttonTitleTextView)
            phrases.setPhraseOnText("additional_information", additionalButton.buttonTitleTextView)
            phrases.setPhraseOnText("my_photos", photosButton.buttonTitleTextView)
        }
    }

    /**
     * The emitted UserModel itself is ignored. Each emission only recomputes the icons from
     * userProfileButtonsState.
     */
    private val userObserver = Observer<UserModel> {
        updateUserButtonsState()
    }

}
