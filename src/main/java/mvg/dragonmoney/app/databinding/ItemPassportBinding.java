/*
 * Holds typed references to the views of the item_passport layout: an arrow image, an
 * expand/collapse view, a title text, and a linear layout holding three nested input-field
 * bindings for passport number, place of birth and date of issue. Callers get an instance in one
 * of two ways. They can inflate the layout through an inflate overload, or attach to an already
 * inflated view with bind. Both paths hand off to ViewDataBinding, which builds the concrete
 * binding registered for R.layout.item_passport. Every field is final and set once in the
 * constructor, so it refers to the same view for the binding's whole lifetime.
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

public abstract class ItemPassportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View contentExpandCollapseButton;

  @NonNull
  public final LinearLayout inputsLayout;

  /**
   * The three input fields are nested LayoutAppInputBinding objects rather than plain views, so
   * their inner views are reached through these objects.
   */
  @NonNull
  public final LayoutAppInputBinding passportDateOfIssueInputLayout;

  @NonNull
  public final LayoutAppInputBinding passportNumberInputLayout;

  @NonNull
  public final LayoutAppInputBinding placeOfBirthInputLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the view arguments
   * are supplied by the subclass after it has mapped the inflated hierarchy.
   */
  protected ItemPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, View contentExpandCollapseButton, LinearLayout inputsLayout,
      LayoutAppInputBinding passportDateOfIssueInputLayout,
      LayoutAppInputBinding passportNumberInputLayout,
      LayoutAppInputBinding placeOfBirthInputLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.contentExpandCollapseButton = contentExpandCollapseButton;
    this.inputsLayout = inputsLayout;
    this.passportDateOfIssueInputLayout = passportDateOfIssueInputLayout;
    this.passportNumberInputLayout = passportNumberInputLayout;
    this.placeOfBirthInputLayout = placeOfBirthInputLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, so callers of this overload need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_passport and returns the binding created for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPassportBinding>inflateInternal(inflater, R.layout.item_passport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no layout params from a container.
    return ViewDataBinding.<ItemPassportBinding>inflateInternal(inflater, R.layout.item_passport, null, false, component);
  }

  public static ItemPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the item_passport hierarchy instead of inflating a new one;
    // the result is cast to this type.
    return (ItemPassportBinding)bind(component, view, R.layout.item_passport);
  }
}
