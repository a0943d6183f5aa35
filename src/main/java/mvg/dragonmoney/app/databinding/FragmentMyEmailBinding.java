/*
 * Declares the typed view handle for the email-change screen: a subclass fills the four final
 * fields once in its constructor, and the static inflate and bind factories are the entry points
 * for getting an instance. The overloads without a component argument pass the default component
 * to the deprecated ones. Every factory ends in the base class's inflateInternal or bind with the
 * fragment_my_email layout id.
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

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class FragmentMyEmailBinding extends ViewDataBinding {
  /**
   * The input is held as the binding of an included layout rather than a plain view, so its own
   * views and invalidation live in that nested binding.
   */
  @NonNull
  public final LayoutAppInputBinding changeEmailLayout;

  @NonNull
  public final TextView changeEmailTitleTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Only subclasses call this, with the views already resolved from the inflated hierarchy;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentMyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppInputBinding changeEmailLayout, TextView changeEmailTitleTextView,
      MaterialButton submitButton, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmailLayout = changeEmailLayout;
    this.changeEmailTitleTextView = changeEmailTitleTextView;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentMyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and receives the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyEmailBinding>inflateInternal(inflater, R.layout.fragment_my_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyEmailBinding>inflateInternal(inflater, R.layout.fragment_my_email, null, false, component);
  }

  public static FragmentMyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_email.
    return (FragmentMyEmailBinding)bind(component, view, R.layout.fragment_my_email);
  }
}
