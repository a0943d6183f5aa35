/*
 * Exposes the network-status dialog's title, description and Lottie animation view as final
 * fields, each set once by the protected constructor. The inflate overloads build
 * R.layout.dialog_network_status from scratch, while bind wraps a tree that is already inflated.
 * Every overload passes through ViewDataBinding's static helpers, using either DataBindingUtil's
 * default component or one the caller gives.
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

import com.airbnb.lottie.LottieAnimationView;

import mvg.dragonmoney.app.R;

public abstract class DialogNetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LottieAnimationView networkLostImage;

  /**
   * Subclasses pass the three views in this order; the local field count tells the base class how
   * many observed fields it will track.
   */
  protected DialogNetworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView dialogTitle, LottieAnimationView networkLostImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dialogTitle = dialogTitle;
    this.networkLostImage = networkLostImage;
  }

  @NonNull
  public static DialogNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; in both cases the binding is returned,
    // not the parent.
    return ViewDataBinding.<DialogNetworkStatusBinding>inflateInternal(inflater, R.layout.dialog_network_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container layout params are applied to the returned root.
    return ViewDataBinding.<DialogNetworkStatusBinding>inflateInternal(inflater, R.layout.dialog_network_status, null, false, component);
  }

  public static DialogNetworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast narrows the general ViewDataBinding
    // to this type.
    return (DialogNetworkStatusBinding)bind(component, view, R.layout.dialog_network_status);
  }
}
