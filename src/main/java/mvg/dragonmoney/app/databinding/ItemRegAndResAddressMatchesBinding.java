/*
 * Binds the item_reg_and_res_address_matches layout, exposing its single checkbox as a typed
 * field. An instance comes either from an inflate overload or from bind on a view already inflated
 * from this layout. Both routes go through ViewDataBinding, which creates the concrete binding for
 * that layout id.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class ItemRegAndResAddressMatchesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox matchesCheckBox;

  /**
   * The checkbox is supplied by the subclass after it maps the inflated view; _localFieldCount is
   * the number of observable slots it reserves.
   */
  protected ItemRegAndResAddressMatchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox matchesCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchesCheckBox = matchesCheckBox;
  }

  @NonNull
  public static ItemRegAndResAddressMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegAndResAddressMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRegAndResAddressMatchesBinding>inflateInternal(inflater, R.layout.item_reg_and_res_address_matches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegAndResAddressMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegAndResAddressMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned view is detached.
    return ViewDataBinding.<ItemRegAndResAddressMatchesBinding>inflateInternal(inflater, R.layout.item_reg_and_res_address_matches, null, false, component);
  }

  public static ItemRegAndResAddressMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegAndResAddressMatchesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one, casting the result to this
    // type.
    return (ItemRegAndResAddressMatchesBinding)bind(component, view, R.layout.item_reg_and_res_address_matches);
  }
}
