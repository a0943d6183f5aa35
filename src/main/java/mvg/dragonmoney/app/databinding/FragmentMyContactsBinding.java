/*
 * Gives typed access to the my-contacts screen: a title, a submit button, the toolbar binding and
 * three bindings of one shared contact layout. Every static inflate and bind method targets
 * fragment_my_contacts. The overloads without a component pass the default component on to the
 * ones that take it, and those hand the work to ViewDataBinding.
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

public abstract class FragmentMyContactsBinding extends ViewDataBinding {
  /**
   * The three contact fields share one binding type but are separate instances, each wrapping its
   * own copy of the included views.
   */
  @NonNull
  public final LayoutContactFromMyContactsFragmentBinding contact1Layout;

  @NonNull
  public final LayoutContactFromMyContactsFragmentBinding contact2Layout;

  @NonNull
  public final LayoutContactFromMyContactsFragmentBinding contact3Layout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Only stores the views and child bindings the subclass located; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected FragmentMyContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutContactFromMyContactsFragmentBinding contact1Layout,
      LayoutContactFromMyContactsFragmentBinding contact2Layout,
      LayoutContactFromMyContactsFragmentBinding contact3Layout, MaterialButton submitButton,
      TextView titleTextView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact1Layout = contact1Layout;
    this.contact2Layout = contact2Layout;
    this.contact3Layout = contact3Layout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the root gets no container layout params.
    return ViewDataBinding.<FragmentMyContactsBinding>inflateInternal(inflater, R.layout.fragment_my_contacts, null, false, component);
  }

  @NonNull
  public static FragmentMyContactsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyContactsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root at once; either way the binding is
    // returned.
    return ViewDataBinding.<FragmentMyContactsBinding>inflateInternal(inflater, R.layout.fragment_my_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that was already inflated, looked up by the fragment_my_contacts layout id,
    // instead of inflating a new one.
    return (FragmentMyContactsBinding)bind(component, view, R.layout.fragment_my_contacts);
  }
}
