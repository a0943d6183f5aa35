/*
 * Provides typed fields for the arrow icon, title text, constraint layout and success icon of the
 * layout_user_profile_button layout. The static inflate and bind methods produce the binding from
 * a LayoutInflater or from an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated versions. Those versions
 * pass R.layout.layout_user_profile_button to ViewDataBinding, which returns the concrete
 * subclass. The constructor is the only place the fields are set.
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

public abstract class LayoutUserProfileButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final TextView buttonTitleTextView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView successImageView;

  /**
   * Both image views share a type, so a subclass passing arrowIconImageView and successImageView
   * in swapped order would bind the wrong icons without any runtime error.
   */
  protected LayoutUserProfileButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIconImageView, TextView buttonTitleTextView,
      ConstraintLayout parentLayout, ImageView successImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIconImageView = arrowIconImageView;
    this.buttonTitleTextView = buttonTitleTextView;
    this.parentLayout = parentLayout;
    this.successImageView = successImageView;
  }

  @NonNull
  public static LayoutUserProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new tree is added to root or only measured against it for
    // layout parameters.
    return ViewDataBinding.<LayoutUserProfileButtonBinding>inflateInternal(inflater, R.layout.layout_user_profile_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<LayoutUserProfileButtonBinding>inflateInternal(inflater, R.layout.layout_user_profile_button, null, false, component);
  }

  public static LayoutUserProfileButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserProfileButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from layout_user_profile_button, since that layout id selects
    // the binding type that is cast here.
    return (LayoutUserProfileButtonBinding)bind(component, view, R.layout.layout_user_profile_button);
  }
}
