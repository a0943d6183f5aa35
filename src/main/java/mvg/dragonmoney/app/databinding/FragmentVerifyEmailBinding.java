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
 * Binding for R.layout.fragment_verify_email: the toolbar and the code input are included
 * bindings, the texts and the submit button plain views.
 */
public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppInputBinding codeInputLayout;

  @NonNull
  public final TextView resendCodeButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextView verifyEmailTitleText;

  /**
   * Subclasses pass the views in this parameter order. Swapping two parameters of the same type,
   * such as the TextViews, still compiles but puts the wrong view in each field.
   */
  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppInputBinding codeInputLayout, TextView resendCodeButton, TextView subTitleTextView,
      MaterialButton submitButton, LayoutToolbarBinding toolbarLayout,
      TextView verifyEmailTitleText) {
    // The local field count is passed on unchanged, so the subclass decides how many included
    // bindings are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputLayout = codeInputLayout;
    this.resendCodeButton = resendCodeButton;
    this.subTitleTextView = subTitleTextView;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
    this.verifyEmailTitleText = verifyEmailTitleText;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout to map the view as. The result is cast to this type.
    return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
  }
}
