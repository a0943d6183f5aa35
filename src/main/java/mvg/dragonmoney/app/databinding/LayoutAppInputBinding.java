/*
 * Abstract binding for layout_app_input that holds four views (a plain View, a TextInputEditText,
 * its TextInputLayout and an ImageView) as final fields set once by the subclass constructor.
 * Static factories either inflate the layout or wrap a view that has already been inflated. Each
 * non-deprecated overload supplies DataBindingUtil's default component and delegates to a
 * deprecated overload, which does the real work through ViewDataBinding.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mvg.dragonmoney.app.R;

public abstract class LayoutAppInputBinding extends ViewDataBinding {
  @NonNull
  public final View clickableContent;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputParentLayout;

  @NonNull
  public final ImageView successImageView;

  /**
   * _localFieldCount sizes the observer table in ViewDataBinding; LayoutAppInputBindingImpl passes
   * 0 because it observes nothing.
   */
  protected LayoutAppInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableContent, TextInputEditText input, TextInputLayout inputParentLayout,
      ImageView successImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableContent = clickableContent;
    this.input = input;
    this.inputParentLayout = inputParentLayout;
    this.successImageView = successImageView;
  }

  @NonNull
  public static LayoutAppInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_app_input and returns the binding registered for that
    // layout, typed here as this class.
    return ViewDataBinding.<LayoutAppInputBinding>inflateInternal(inflater, R.layout.layout_app_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the view detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutAppInputBinding>inflateInternal(inflater, R.layout.layout_app_input, null, false, component);
  }

  @NonNull
  public static LayoutAppInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_app_input.
    return (LayoutAppInputBinding)bind(component, view, R.layout.layout_app_input);
  }
}
