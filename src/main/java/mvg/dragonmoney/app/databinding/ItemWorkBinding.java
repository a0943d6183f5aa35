/*
 * Holds typed references to the views of the item_work layout: four nested input bindings
 * (address, name, profession and wages), a self-employed checkbox, an arrow image, an
 * expand/collapse view, a title text and the linear layout of inputs. Callers create the hierarchy
 * with an inflate overload or attach to an existing one with bind. Both routes go through
 * ViewDataBinding, which builds the concrete binding registered for R.layout.item_work. The fields
 * are final, fixed by the constructor, and keep referring to the same views for the binding's
 * lifetime.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class ItemWorkBinding extends ViewDataBinding {
  /**
   * Each input is a nested LayoutAppInputBinding; reach its inner views through it.
   */
  @NonNull
  public final LayoutAppInputBinding addressInputLayout;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View contentExpandCollapseButton;

  @NonNull
  public final LinearLayout inputsLayout;

  @NonNull
  public final LayoutAppInputBinding nameInputLayout;

  @NonNull
  public final LayoutAppInputBinding professionInputLayout;

  /**
   * A plain checkbox in the layout, separate from the nested input bindings.
   */
  @NonNull
  public final AppCompatCheckBox selfEmployedPolicyCheckBox;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutAppInputBinding wagesInputLayout;

  /**
   * Arguments follow the alphabetical field order; the subclass supplies them from its mapped
   * views together with its count of observable slots.
   */
  protected ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppInputBinding addressInputLayout, ImageView arrowImageView,
      View contentExpandCollapseButton, LinearLayout inputsLayout,
      LayoutAppInputBinding nameInputLayout, LayoutAppInputBinding professionInputLayout,
      AppCompatCheckBox selfEmployedPolicyCheckBox, TextView titleTextView,
      LayoutAppInputBinding wagesInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInputLayout = addressInputLayout;
    this.arrowImageView = arrowImageView;
    this.contentExpandCollapseButton = contentExpandCollapseButton;
    this.inputsLayout = inputsLayout;
    this.nameInputLayout = nameInputLayout;
    this.professionInputLayout = professionInputLayout;
    this.selfEmployedPolicyCheckBox = selfEmployedPolicyCheckBox;
    this.titleTextView = titleTextView;
    this.wagesInputLayout = wagesInputLayout;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_work, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting inflate has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and carries no
    // container layout params.
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, null, false, component);
  }

  public static ItemWorkBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_work rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding and casts the result to this type.
    return (ItemWorkBinding)bind(component, view, R.layout.item_work);
  }
}
