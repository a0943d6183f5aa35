/*
 * Typed handle on the additional-info screen: a toolbar and two input fields held as nested
 * bindings, plus a recycler view, a title and a submit button. The nested fields are bindings of
 * their own, so callers reach the views inside them through those bindings rather than directly.
 * Instances come from the inflate overloads, which build R.layout.fragment_additional_info, or
 * from bind on an existing tree; the concrete subclass fills every field through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class FragmentAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView additionalRecyclerView;

  /**
   * Both inputs use LayoutAppInputBinding; they differ only in which include slot the subclass
   * passes to each.
   */
  @NonNull
  public final LayoutAppInputBinding birthDayInputLayout;

  @NonNull
  public final LayoutAppInputBinding sexInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is a child binding, not a view, and its pending changes are folded into this screen's own
   * state.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Six parts arrive in alphabetical field order, and the subclass matches each one to its slot.
   */
  protected FragmentAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalRecyclerView, LayoutAppInputBinding birthDayInputLayout,
      LayoutAppInputBinding sexInputLayout, MaterialButton submitButton, TextView titleTextView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalRecyclerView = additionalRecyclerView;
    this.birthDayInputLayout = birthDayInputLayout;
    this.sexInputLayout = sexInputLayout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which tree is built and which concrete binding wraps it.
    return ViewDataBinding.<FragmentAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent layout params applied.
    return ViewDataBinding.<FragmentAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_additional_info, null, false, component);
  }

  public static FragmentAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the library resolves for this layout id.
    return (FragmentAdditionalInfoBinding)bind(component, view, R.layout.fragment_additional_info);
  }
}
