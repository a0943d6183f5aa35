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
 * Binding for the new password screen; the toolbar and both password inputs are included layouts.
 */
public abstract class FragmentResetPasswordEnterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final LayoutAppPasswordInputBinding confirmPasswordInputLayout;

  @NonNull
  public final LayoutAppPasswordInputBinding enterNewPasswordInputLayout;

  @NonNull
  public final TextView passwordRecoveryTitleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * All fields are final and set only here. _localFieldCount is the number of child bindings the
   * implementation observes; for this screen it is 3.
   */
  protected FragmentResetPasswordEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton changePasswordButton,
      LayoutAppPasswordInputBinding confirmPasswordInputLayout,
      LayoutAppPasswordInputBinding enterNewPasswordInputLayout,
      TextView passwordRecoveryTitleTextView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.enterNewPasswordInputLayout = enterNewPasswordInputLayout;
    this.passwordRecoveryTitleTextView = passwordRecoveryTitleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentResetPasswordEnterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentResetPasswordEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout params and the tree stays detached.
    return ViewDataBinding.<FragmentResetPasswordEnterBinding>inflateInternal(inflater, R.layout.fragment_reset_password_enter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentResetPasswordEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached and nothing in it is sized against a
    // container.
    return ViewDataBinding.<FragmentResetPasswordEnterBinding>inflateInternal(inflater, R.layout.fragment_reset_password_enter, null, false, component);
  }

  public static FragmentResetPasswordEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentResetPasswordEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_reset_password_enter. The cast relies on bind
    // resolving that layout id to this binding type.
    return (FragmentResetPasswordEnterBinding)bind(component, view, R.layout.fragment_reset_password_enter);
  }
}
