package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

/**
 * Binding for the sign-in screen; the toolbar and both inputs are included layouts, the social
 * media block is a plain view binding found by id.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final LayoutAppInputBinding emailOrPhoneInputLayout;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loginTitleTextView;

  @NonNull
  public final LayoutAppPasswordInputBinding passwordInputLayout;

  /**
   * A plain binding found by view id. It is not among the observed children.
   */
  @NonNull
  public final SocialMediaAuthBinding socialMediaAuth;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * All fields are final and set only here. _localFieldCount counts the observed child bindings;
   * for this screen it is 3, and socialMediaAuth is not one of them.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createAccountButton, LayoutAppInputBinding emailOrPhoneInputLayout,
      TextView forgotPasswordButton, MaterialButton loginButton, TextView loginTitleTextView,
      LayoutAppPasswordInputBinding passwordInputLayout, SocialMediaAuthBinding socialMediaAuth,
      TextView subTitleTextView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.emailOrPhoneInputLayout = emailOrPhoneInputLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginTitleTextView = loginTitleTextView;
    this.passwordInputLayout = passwordInputLayout;
    this.socialMediaAuth = socialMediaAuth;
    this.subTitleTextView = subTitleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overload below takes the component as an
    // argument instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sign_in. The cast relies on bind resolving that layout
    // id to this binding type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
