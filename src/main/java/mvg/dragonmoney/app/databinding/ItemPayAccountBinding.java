/*
 * Holds typed references to the views of the item_pay_account layout: an arrow image, an
 * expand/collapse view, a title text, and a linear layout holding three nested input bindings
 * named bank account, bankBVN and bank. Instances come either from an inflate overload, which
 * creates the hierarchy, or from bind, which attaches to a view already inflated from this layout.
 * Both paths end in ViewDataBinding, which builds the concrete binding registered for
 * R.layout.item_pay_account. The final fields are set once in the constructor and keep pointing at
 * the same views afterwards.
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

public abstract class ItemPayAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  /**
   * Each bank-related input is a nested LayoutAppInputBinding, so its text field and other inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutAppInputBinding bankAccountInputLayout;

  @NonNull
  public final LayoutAppInputBinding bankBVNInputLayout;

  @NonNull
  public final LayoutAppInputBinding bankInputLayout;

  @NonNull
  public final View contentExpandCollapseButton;

  @NonNull
  public final LinearLayout inputsLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass maps the inflated layout first and then passes the found views in, along with the
   * count of observable slots it reserves.
   */
  protected ItemPayAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, LayoutAppInputBinding bankAccountInputLayout,
      LayoutAppInputBinding bankBVNInputLayout, LayoutAppInputBinding bankInputLayout,
      View contentExpandCollapseButton, LinearLayout inputsLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.bankAccountInputLayout = bankAccountInputLayout;
    this.bankBVNInputLayout = bankBVNInputLayout;
    this.bankInputLayout = bankInputLayout;
    this.contentExpandCollapseButton = contentExpandCollapseButton;
    this.inputsLayout = inputsLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_pay_account and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPayAccountBinding>inflateInternal(inflater, R.layout.item_pay_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and without
    // container layout params.
    return ViewDataBinding.<ItemPayAccountBinding>inflateInternal(inflater, R.layout.item_pay_account, null, false, component);
  }

  public static ItemPayAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing item_pay_account view hierarchy and casts the result to this type.
    return (ItemPayAccountBinding)bind(component, view, R.layout.item_pay_account);
  }
}
