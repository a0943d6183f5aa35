/*
 * Exposes the reset-password verification layout as typed public fields: a code-input include, a
 * toolbar include, a submit MaterialButton and three text views. The static inflate and bind
 * methods all resolve to R.layout.fragment_verify_reset_password through the ViewDataBinding
 * library. The overloads without a component use the default binding component. A subclass
 * supplies the views through the protected constructor.
 */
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

public abstract class FragmentVerifyResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppInputBinding codeInputLayout;

  @NonNull
  public final TextView resendCodeButton;

  @NonNull
  public final TextView resetPasswordTitleTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Every view argument is stored as-is in a final field; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentVerifyResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppInputBinding codeInputLayout, TextView resendCodeButton,
      TextView resetPasswordTitleTextView, TextView subTitleTextView, MaterialButton submitButton,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputLayout = codeInputLayout;
    this.resendCodeButton = resendCodeButton;
    this.resetPasswordTitleTextView = resetPasswordTitleTextView;
    this.subTitleTextView = subTitleTextView;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentVerifyResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentVerifyResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_verify_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<FragmentVerifyResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_verify_reset_password, null, false, component);
  }

  public static FragmentVerifyResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // fragment_verify_reset_password.
    return (FragmentVerifyResetPasswordBinding)bind(component, view, R.layout.fragment_verify_reset_password);
  }
}
