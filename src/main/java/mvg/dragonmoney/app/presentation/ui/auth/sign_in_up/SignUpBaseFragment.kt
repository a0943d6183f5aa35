/*
 * Shows server sign-up errors under the matching input fields. Subclasses get an AuthViewModel
 * shared with the hosting activity and a registrationErrorObserver that turns each non-null
 * SignUpError field into text and shows it on that field's input layout.
 */
package mvg.dragonmoney.app.presentation.ui.auth.sign_in_up

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.SignUpError
import mvg.dragonmoney.app.databinding.FragmentSignUpBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.shared.showError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class SignUpBaseFragment : BaseFragment<FragmentSignUpBinding>(
    resLayout = R.layout.fragment_sign_up
) {
    protected val authViewModel by sharedViewModel<AuthViewModel>()

    /**
     * The empty body means phrase updates change nothing on this screen.
     */
    override val phrasesObserver: Observer<HashMap<String, String>> = Observer { phraseMap ->
    }

    protected val registrationErrorObserver: Observer<SignUpError> = Observer { signUpError ->
        lifecycleScope.launch {
            signUpError.email?.let { key ->
                val errorText = authViewModel.getErrorByKey(key.first())
                binding.emailOrPhoneInputLayout.inputParentLayout.showError(errorText)
            }
            // Phone and email share one input layout, so a phone error is applied after any email
            // error on the same field.
            signUpError.phone?.let { key ->
                val errorText = authViewModel.getErrorByKey(key.first())
                binding.emailOrPhoneInputLayout.inputParentLayout.showError(errorText)
            }
            signUpError.password?.let { key ->
                val errorText = authViewModel.getErrorByKey(key.first())
                binding.passwordInputLayout.inputParentLayout.showError(errorText)
            }
            signUpError.confirmPassword?.let { key ->
                val errorText = authViewModel.getErrorByKey(key.first())
                binding.confirmPasswordInputLayout.inputParentLayout.showError(errorText)
            }
        }
    }
}
