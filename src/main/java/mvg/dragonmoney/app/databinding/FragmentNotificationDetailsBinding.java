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
 * Binding for fragment_notification_details: one notification's title and description, the
 * delete and mark-as-unread buttons and a toolbar include.
 */
public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  /**
   * deleteButton and markAsUnreadButton share a type. Constructor arguments are positional, so
   * swapping them compiles and crosses the buttons.
   */
  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton markAsUnreadButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Every final field is assigned once from the matching argument. The subclass supplies them from
   * its slot casts.
   */
  protected FragmentNotificationDetailsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, MaterialButton deleteButton, TextView descriptionTextView, MaterialButton
      markAsUnreadButton, TextView titleTextView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.descriptionTextView = descriptionTextView;
    this.markAsUnreadButton = markAsUnreadButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout params.
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root has no container layout params until it is attached.
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
  }

  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_notification_details.
    return (FragmentNotificationDetailsBinding)bind(component, view, R.layout.fragment_notification_details);
  }
}
