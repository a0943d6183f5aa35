/*
 * Abstract binding for layout_contact_from_my_contacts_fragment. It exposes five plain views and
 * three nested layout_app_input bindings as final fields, all assigned once by the subclass
 * constructor. Static factories inflate the layout or wrap an existing view, and each
 * non-deprecated overload supplies the default component to a deprecated one that calls
 * ViewDataBinding.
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

public abstract class LayoutContactFromMyContactsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final LinearLayout contactInputsLayout;

  @NonNull
  public final ImageView contactSuccessFilled;

  @NonNull
  public final TextView contactTitleTextView;

  @NonNull
  public final View contentContactExpandCollapseButton;

  /**
   * This is a binding rather than a view because its views belong to an included layout; use
   * .input or the other fields on it to reach them.
   */
  @NonNull
  public final LayoutAppInputBinding fullNameInputLayout;

  @NonNull
  public final LayoutAppInputBinding phoneInputLayout;

  @NonNull
  public final LayoutAppInputBinding relationshipInputLayout;

  /**
   * Parameters run in this fixed order, and LayoutContactFromMyContactsFragmentBindingImpl passes
   * its slots to match it, so reordering them would assign the wrong views or fail the casts.
   */
  protected LayoutContactFromMyContactsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, LinearLayout contactInputsLayout,
      ImageView contactSuccessFilled, TextView contactTitleTextView,
      View contentContactExpandCollapseButton, LayoutAppInputBinding fullNameInputLayout,
      LayoutAppInputBinding phoneInputLayout, LayoutAppInputBinding relationshipInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.contactInputsLayout = contactInputsLayout;
    this.contactSuccessFilled = contactSuccessFilled;
    this.contactTitleTextView = contactTitleTextView;
    this.contentContactExpandCollapseButton = contentContactExpandCollapseButton;
    this.fullNameInputLayout = fullNameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.relationshipInputLayout = relationshipInputLayout;
  }

  @NonNull
  public static LayoutContactFromMyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactFromMyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_contact_from_my_contacts_fragment and returns the binding registered for
    // that layout, including its three nested input bindings.
    return ViewDataBinding.<LayoutContactFromMyContactsFragmentBinding>inflateInternal(inflater, R.layout.layout_contact_from_my_contacts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactFromMyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactFromMyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the view detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutContactFromMyContactsFragmentBinding>inflateInternal(inflater, R.layout.layout_contact_from_my_contacts_fragment, null, false, component);
  }

  @NonNull
  public static LayoutContactFromMyContactsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactFromMyContactsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // layout_contact_from_my_contacts_fragment.
    return (LayoutContactFromMyContactsFragmentBinding)bind(component, view, R.layout.layout_contact_from_my_contacts_fragment);
  }
}
