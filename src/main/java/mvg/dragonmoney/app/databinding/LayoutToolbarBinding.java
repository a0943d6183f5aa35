/*
 * Exposes the views of the layout_toolbar layout, among them three image views, two text views, a
 * spinner and the Toolbar, through typed final fields. Static inflate methods create the layout
 * and its binding in one step, and bind wraps an already inflated tree. The overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads.
 * Those pass R.layout.layout_toolbar to ViewDataBinding, which builds LayoutToolbarBindingImpl.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView localizationIconImageView;

  @NonNull
  public final ImageView longLogoImageView;

  @NonNull
  public final TextView rightTextButton;

  @NonNull
  public final ImageView shortLogoImageView;

  @NonNull
  public final Spinner spinnerView;

  @NonNull
  public final TextView titleAndButtonTextView;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Parameters follow the alphabetical order of the fields. The three ImageView and two TextView
   * parameters share types, so an argument-order mistake in a subclass would compile and run with
   * the views crossed.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView localizationIconImageView, ImageView longLogoImageView, TextView rightTextButton,
      ImageView shortLogoImageView, Spinner spinnerView, TextView titleAndButtonTextView,
      Toolbar toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localizationIconImageView = localizationIconImageView;
    this.longLogoImageView = longLogoImageView;
    this.rightTextButton = rightTextButton;
    this.shortLogoImageView = shortLogoImageView;
    this.spinnerView = spinnerView;
    this.titleAndButtonTextView = titleAndButtonTextView;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root resolves the toolbar's layout parameters, and is also the parent when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The toolbar comes back with no parent; the caller has to add it to a container.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
