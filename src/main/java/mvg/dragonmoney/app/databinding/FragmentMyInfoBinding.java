/*
 * Declares the typed view handle for the personal-info form: the toolbar, five included input
 * layouts, two titles and the submit button are final fields that a subclass sets once in its
 * constructor. The static inflate and bind factories are the entry points, and each ends in the
 * base class's inflateInternal or bind with the fragment_my_info layout id. The overloads without
 * a component argument pass the default component and delegate to the deprecated ones.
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

public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView createLoanTitleTextView;

  /**
   * The five LayoutAppInputBinding fields are separate instances of one included layout; only the
   * constructor argument order tells them apart.
   */
  @NonNull
  public final LayoutAppInputBinding firstNameInputLayout;

  @NonNull
  public final LayoutAppInputBinding idInputLayout;

  @NonNull
  public final LayoutAppInputBinding lastNameInputLayout;

  @NonNull
  public final LayoutAppInputBinding middleNameInputLayout;

  @NonNull
  public final LayoutAppInputBinding phoneInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Subclasses must pass the nine views in this parameter order, which is alphabetical by field
   * name and differs from the order the views sit in the layout.
   */
  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createLoanTitleTextView, LayoutAppInputBinding firstNameInputLayout,
      LayoutAppInputBinding idInputLayout, LayoutAppInputBinding lastNameInputLayout,
      LayoutAppInputBinding middleNameInputLayout, LayoutAppInputBinding phoneInputLayout,
      MaterialButton submitButton, TextView titleTextView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLoanTitleTextView = createLoanTitleTextView;
    this.firstNameInputLayout = firstNameInputLayout;
    this.idInputLayout = idInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.middleNameInputLayout = middleNameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and receives the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, null, false, component);
  }

  public static FragmentMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_info.
    return (FragmentMyInfoBinding)bind(component, view, R.layout.fragment_my_info);
  }
}
