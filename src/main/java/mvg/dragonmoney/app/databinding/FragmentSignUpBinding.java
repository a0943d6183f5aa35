package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

/**
 * Binding for R.layout.fragment_sign_up: four included data bindings, the social media row as a
 * plain view binding, and the texts, check boxes and button of the form.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementButton;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final LayoutAppPasswordInputBinding confirmPasswordInputLayout;

  @NonNull
  public final TextView createAccountTitleTextView;

  @NonNull
  public final LayoutAppInputBinding emailOrPhoneInputLayout;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final TextView loginPrivacyButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LayoutAppPasswordInputBinding passwordInputLayout;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final AppCompatCheckBox privacyPolicyCheckBox;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group signUpViewGroup;

  /**
   * A plain binding over the social media row, found by view id rather than observed as an
   * included data binding.
   */
  @NonNull
  public final SocialMediaAuthBinding socialMediaAuth;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * All fields are final and set only here. _localFieldCount is the number of observed child
   * bindings; the toolbar and three inputs are the included data bindings.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementButton, AppCompatCheckBox agreementCheckBox,
      LayoutAppPasswordInputBinding confirmPasswordInputLayout, TextView createAccountTitleTextView,
      LayoutAppInputBinding emailOrPhoneInputLayout, TextView forgotPasswordButton,
      TextView loginPrivacyButton, MaterialButton nextButton,
      LayoutAppPasswordInputBinding passwordInputLayout, TextView privacyButton,
      AppCompatCheckBox privacyPolicyCheckBox, Group signUpViewGroup,
      SocialMediaAuthBinding socialMediaAuth, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementCheckBox = agreementCheckBox;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.createAccountTitleTextView = createAccountTitleTextView;
    this.emailOrPhoneInputLayout = emailOrPhoneInputLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginPrivacyButton = loginPrivacyButton;
    this.nextButton = nextButton;
    this.passwordInputLayout = passwordInputLayout;
    this.privacyButton = privacyButton;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.signUpViewGroup = signUpViewGroup;
    this.socialMediaAuth = socialMediaAuth;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overload below takes the component as an
    // argument instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sign_up. The cast relies on bind resolving that layout
    // id to this binding type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
