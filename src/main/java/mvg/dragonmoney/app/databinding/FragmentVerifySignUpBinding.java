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
 * Binding for the sign-up code screen; the toolbar and the code input are included layouts.
 */
public abstract class FragmentVerifySignUpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppInputBinding codeInputLayout;

  @NonNull
  public final TextView resendCodeButton;

  @NonNull
  public final TextView signUpTitleTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The parameters are in alphabetical order, not in slot order. Casts in the subclass must match
   * this order.
   */
  protected FragmentVerifySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppInputBinding codeInputLayout, TextView resendCodeButton,
      TextView signUpTitleTextView, TextView subTitleTextView, MaterialButton submitButton,
      LayoutToolbarBinding toolbarLayout) {
    // The local field count comes from the subclass, which observes one field per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputLayout = codeInputLayout;
    this.resendCodeButton = resendCodeButton;
    this.signUpTitleTextView = signUpTitleTextView;
    this.subTitleTextView = subTitleTextView;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentVerifySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The component-taking overload is kept only for old
    // callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentVerifySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentVerifySignUpBinding>inflateInternal(inflater, R.layout.fragment_verify_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentVerifySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentVerifySignUpBinding>inflateInternal(inflater, R.layout.fragment_verify_sign_up, null, false, component);
  }

  public static FragmentVerifySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentVerifySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view as fragment_verify_sign_up and casts the result to this type.
    return (FragmentVerifySignUpBinding)bind(component, view, R.layout.fragment_verify_sign_up);
  }
}
