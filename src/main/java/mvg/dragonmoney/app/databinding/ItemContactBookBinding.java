/*
 * Gives typed fields for the item_contact_book layout: an arrow image, a divider view, name and
 * number texts, a contact icon and the ConstraintLayout root. Each static inflate and bind factory
 * passes R.layout.item_contact_book to the ViewDataBinding helpers and casts the result to this
 * type. A concrete subclass assigns all six fields once through the protected constructor.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class ItemContactBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final TextView displayedNameTextView;

  @NonNull
  public final ImageView iconContact;

  @NonNull
  public final TextView numberTextView;

  /**
   * The layout's root view, filled from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout tracks no observable fields.
   */
  protected ItemContactBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, View bottomDividerView, TextView displayedNameTextView,
      ImageView iconContact, TextView numberTextView, ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.bottomDividerView = bottomDividerView;
    this.displayedNameTextView = displayedNameTextView;
    this.iconContact = iconContact;
    this.numberTextView = numberTextView;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static ItemContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the component overload with whatever
    // component the app has set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root while still using root for layout params.
    return (ItemContactBookBinding)ViewDataBinding.<ItemContactBookBinding>inflateInternal(inflater, R.layout.item_contact_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so no container layout params are applied.
    return (ItemContactBookBinding)ViewDataBinding.<ItemContactBookBinding>inflateInternal(inflater, R.layout.item_contact_book, null, false, component);
  }

  public static ItemContactBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_contact_book for this layout id and cast to hold.
    return (ItemContactBookBinding)bind(component, view, R.layout.item_contact_book);
  }
}
