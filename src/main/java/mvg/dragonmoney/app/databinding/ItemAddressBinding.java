/*
 * Gives typed fields for the views of the item_address layout: an arrow image, a view used as an
 * expand/collapse button, a title text, a linear layout of inputs, and two nested input bindings
 * for country and street. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_address, and the result is cast to
 * this type. A concrete subclass fills the fields once through the protected constructor.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View contentExpandCollapseButton;

  @NonNull
  public final LayoutAppInputBinding countryInputLayout;

  @NonNull
  public final LinearLayout inputsLayout;

  @NonNull
  public final LayoutAppInputBinding streetInputLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the subclass passes 2, one for each nested input binding.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, View contentExpandCollapseButton,
      LayoutAppInputBinding countryInputLayout, LinearLayout inputsLayout,
      LayoutAppInputBinding streetInputLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.contentExpandCollapseButton = contentExpandCollapseButton;
    this.countryInputLayout = countryInputLayout;
    this.inputsLayout = inputsLayout;
    this.streetInputLayout = streetInputLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so the app-wide component, if one is set,
    // applies to this overload too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies layout params but the new
    // view is not added to it.
    return (ItemAddressBinding)ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no layout params from a container
    // and stays detached.
    return (ItemAddressBinding)ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the view must come from item_address for this layout
    // id and cast to hold.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
