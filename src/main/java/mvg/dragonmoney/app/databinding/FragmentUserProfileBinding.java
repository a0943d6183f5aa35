/*
 * Exposes the user-profile screen layout as typed public fields: a title text view, a toolbar
 * include and four profile-button includes. Static inflate and bind entry points hand off to the
 * ViewDataBinding library with the R.layout.fragment_user_profile resource. The subclass supplies
 * the views through the protected constructor.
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

import mvg.dragonmoney.app.R;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final LayoutUserProfileButtonBinding additionalButton;

  @NonNull
  public final LayoutUserProfileButtonBinding contactsButton;

  @NonNull
  public final LayoutUserProfileButtonBinding mandatoryDataButton;

  @NonNull
  public final LayoutUserProfileButtonBinding photosButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The parameters arrive already cast from the bindings array; _localFieldCount is the number of
   * observed included bindings the subclass tracks.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserProfileButtonBinding additionalButton,
      LayoutUserProfileButtonBinding contactsButton,
      LayoutUserProfileButtonBinding mandatoryDataButton,
      LayoutUserProfileButtonBinding photosButton, TextView titleTextView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalButton = additionalButton;
    this.contactsButton = contactsButton;
    this.mandatoryDataButton = mandatoryDataButton;
    this.photosButton = photosButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root; when it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent inflates a detached view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated; the cast relies on the view coming from
    // fragment_user_profile.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
