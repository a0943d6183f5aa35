/*
 * Base data binding type for the update_app_dialog_fragment layout. It exposes the title,
 * description, two material buttons and a Lottie animation as final non-null fields. The static
 * inflate and bind factories pass the layout id to ViewDataBinding. The library then creates the
 * matching concrete class, which fills these fields through the protected constructor. Overloads
 * without a component use DataBindingUtil's default component, and the ones that take a component
 * explicitly are deprecated.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class UpdateAppDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final TextView updateDesc;

  @NonNull
  public final MaterialButton updateNegativeButton;

  @NonNull
  public final MaterialButton updatePositiveButton;

  @NonNull
  public final TextView updateTitle;

  /**
   * The concrete subclass calls this with views pulled from its mapped bindings array. The
   * parameter order here is fixed, so the subclass must pass views in this order, not in id order.
   */
  protected UpdateAppDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationView2, TextView updateDesc,
      MaterialButton updateNegativeButton, MaterialButton updatePositiveButton,
      TextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView2 = lottieAnimationView2;
    this.updateDesc = updateDesc;
    this.updateNegativeButton = updateNegativeButton;
    this.updatePositiveButton = updatePositiveButton;
    this.updateTitle = updateTitle;
  }

  @NonNull
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root and attaches it only when attachToRoot is true, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateAppDialogFragmentBinding>inflateInternal(inflater, R.layout.update_app_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, XML layout params on the root are not resolved against a container, and the
    // result is left detached.
    return ViewDataBinding.<UpdateAppDialogFragmentBinding>inflateInternal(inflater, R.layout.update_app_dialog_fragment, null, false, component);
  }

  public static UpdateAppDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateAppDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast holds only if the library maps this layout id to a
    // subclass of this type.
    return (UpdateAppDialogFragmentBinding)bind(component, view, R.layout.update_app_dialog_fragment);
  }
}
