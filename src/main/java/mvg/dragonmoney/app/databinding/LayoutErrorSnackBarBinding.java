/*
 * Abstract binding for layout_error_snack_bar that exposes a MaterialCardView banner and the
 * TextView inside it as final fields, assigned once in the constructor. Its static factories
 * either inflate the layout or wrap an already-inflated view, and each non-deprecated overload
 * passes DataBindingUtil's default component to a deprecated one that calls ViewDataBinding.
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

import com.google.android.material.card.MaterialCardView;

import mvg.dragonmoney.app.R;

public abstract class LayoutErrorSnackBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView banner;

  @NonNull
  public final TextView tvBannerMessage;

  /**
   * The subclass supplies the local field count and the two views in this parameter order.
   */
  protected LayoutErrorSnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView banner, TextView tvBannerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvBannerMessage = tvBannerMessage;
  }

  @NonNull
  public static LayoutErrorSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_error_snack_bar and returns the binding registered for that layout.
    return ViewDataBinding.<LayoutErrorSnackBarBinding>inflateInternal(inflater, R.layout.layout_error_snack_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the view detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutErrorSnackBarBinding>inflateInternal(inflater, R.layout.layout_error_snack_bar, null, false, component);
  }

  @NonNull
  public static LayoutErrorSnackBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorSnackBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_error_snack_bar.
    return (LayoutErrorSnackBarBinding)bind(component, view, R.layout.layout_error_snack_bar);
  }
}
