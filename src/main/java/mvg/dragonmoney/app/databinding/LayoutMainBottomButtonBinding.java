/*
 * Exposes the icon, text and card views of the layout_main_bottom_button layout as typed final
 * fields, and offers static inflate and bind entry points that build the binding. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which inflates or looks up
 * the views and returns the concrete binding. The fields are set once in the constructor and never
 * reassigned.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class LayoutMainBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonIcImageView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final CardView cardLayout;

  /**
   * Receives child views that a subclass has already located, in the same order as the fields;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * listens to.
   */
  protected LayoutMainBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcImageView, TextView buttonTextView, CardView cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcImageView = buttonIcImageView;
    this.buttonTextView = buttonTextView;
    this.cardLayout = cardLayout;
  }

  @NonNull
  public static LayoutMainBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent here lets the inflater resolve the card's layout parameters against it
    // even when attachToRoot is false.
    return ViewDataBinding.<LayoutMainBottomButtonBinding>inflateInternal(inflater, R.layout.layout_main_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root comes back detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<LayoutMainBottomButtonBinding>inflateInternal(inflater, R.layout.layout_main_bottom_button, null, false, component);
  }

  public static LayoutMainBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottomButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from layout_main_bottom_button, because the
    // layout id decides which binding class is created.
    return (LayoutMainBottomButtonBinding)bind(component, view, R.layout.layout_main_bottom_button);
  }
}
