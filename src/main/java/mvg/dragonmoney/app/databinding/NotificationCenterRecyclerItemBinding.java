/*
 * Holds typed, non-null references to the five views of the notification_center_recycler_item
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the library chooses the concrete subclass to build. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class NotificationCenterRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The view references are final, so they stay fixed for the life of the binding.
   */
  protected NotificationCenterRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, AppCompatImageView indicator,
      TextView notificationDate, TextView notificationDescription, TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.indicator = indicator;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static NotificationCenterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component. With attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterRecyclerItemBinding>inflateInternal(inflater, R.layout.notification_center_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCenterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the inflated tree is returned detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<NotificationCenterRecyclerItemBinding>inflateInternal(inflater, R.layout.notification_center_recycler_item, null, false, component);
  }

  public static NotificationCenterRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (NotificationCenterRecyclerItemBinding)bind(component, view, R.layout.notification_center_recycler_item);
  }
}
