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

/**
 * Binding for fragment_my_photo: toolbar and selfie photo includes, a title and the submit button.
 */
public abstract class FragmentMyPhotoBinding extends ViewDataBinding {
  /**
   * This is the included photo layout's own binding, not a plain view. Its views are reached
   * through it.
   */
  @NonNull
  public final LayoutPhotoBinding selfiePhotoLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Each final field is set exactly once from the argument of the same name. The subclass supplies
   * them from its mapped slots.
   */
  protected FragmentMyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPhotoBinding selfiePhotoLayout, MaterialButton submitButton, TextView titleTextView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfiePhotoLayout = selfiePhotoLayout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentMyPhotoBinding>inflateInternal(inflater, R.layout.fragment_my_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no container layout params.
    return ViewDataBinding.<FragmentMyPhotoBinding>inflateInternal(inflater, R.layout.fragment_my_photo, null, false, component);
  }

  public static FragmentMyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_photo.
    return (FragmentMyPhotoBinding)bind(component, view, R.layout.fragment_my_photo);
  }
}
