package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

/**
 * Binding for the settings screen; the toolbar and the four setting rows are included layouts.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutUserProfileButtonBinding changePasswordButton;

  /**
   * The switch and both text views are plain views. The four rows and the toolbar are included
   * bindings.
   */
  @NonNull
  public final SwitchCompat darkModeSwitchButton;

  @NonNull
  public final TextView darkModeTitleTextView;

  @NonNull
  public final LayoutUserProfileButtonBinding languageButton;

  @NonNull
  public final LayoutUserProfileButtonBinding logOutButton;

  @NonNull
  public final LayoutUserProfileButtonBinding myEmailButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * All fields are final and set only here. _localFieldCount counts the observed child bindings;
   * for this screen it is 5.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserProfileButtonBinding changePasswordButton, SwitchCompat darkModeSwitchButton,
      TextView darkModeTitleTextView, LayoutUserProfileButtonBinding languageButton,
      LayoutUserProfileButtonBinding logOutButton, LayoutUserProfileButtonBinding myEmailButton,
      TextView titleTextView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.darkModeSwitchButton = darkModeSwitchButton;
    this.darkModeTitleTextView = darkModeTitleTextView;
    this.languageButton = languageButton;
    this.logOutButton = logOutButton;
    this.myEmailButton = myEmailButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overload below takes the component as an
    // argument instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_settings. The cast relies on bind resolving that
    // layout id to this binding type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
