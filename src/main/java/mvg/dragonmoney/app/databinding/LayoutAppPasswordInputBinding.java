/*
 * Abstract binding for layout_app_password_input that exposes the text field and its
 * TextInputLayout as final fields assigned once in the constructor. Its static inflate and bind
 * factories follow the same chain as the other bindings here: each non-deprecated overload
 * supplies DataBindingUtil's default component, and a deprecated overload calls ViewDataBinding to
 * inflate the layout or wrap an existing view.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mvg.dragonmoney.app.R;

public abstract class LayoutAppPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputParentLayout;

  /**
   * The subclass passes the local field count and the two views it found, in this parameter order.
   */
  protected LayoutAppPasswordInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText input, TextInputLayout inputParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputParentLayout = inputParentLayout;
  }

  @NonNull
  public static LayoutAppPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_app_password_input and returns the binding registered for that layout.
    return ViewDataBinding.<LayoutAppPasswordInputBinding>inflateInternal(inflater, R.layout.layout_app_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the view detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutAppPasswordInputBinding>inflateInternal(inflater, R.layout.layout_app_password_input, null, false, component);
  }

  @NonNull
  public static LayoutAppPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_app_password_input; the cast relies on that
    // layout.
    return (LayoutAppPasswordInputBinding)bind(component, view, R.layout.layout_app_password_input);
  }
}
