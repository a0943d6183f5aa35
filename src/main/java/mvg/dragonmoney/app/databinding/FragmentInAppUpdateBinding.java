/*
 * Holds the six views of the fragment_in_app_update layout, a MaterialButton, a Lottie animation
 * view, a ProgressBar and three TextViews, as typed, non-null fields. Each static inflate overload
 * resolves to ViewDataBinding.inflateInternal with the fragment_in_app_update layout id, and bind
 * resolves to ViewDataBinding.bind with the same id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent, and the ones taking a component are deprecated. The
 * protected constructor only stores the views a concrete binding located.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class FragmentInAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton installButton;

  /**
   * LottieAnimationView comes from the Lottie library, so this layout needs that dependency on the
   * classpath.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView updateDescription;

  @NonNull
  public final TextView updateTitle;

  /**
   * Views arrive already resolved; this layout has no included bindings, only plain views.
   */
  protected FragmentInAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton installButton, LottieAnimationView lottieAnimationView, ProgressBar progressBar,
      TextView progressText, TextView updateDescription, TextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installButton = installButton;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.updateDescription = updateDescription;
    this.updateTitle = updateTitle;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters and the caller
   * must add the view.
   */
  @NonNull
  public static FragmentInAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_in_app_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentInAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_in_app_update, null, false, component);
  }

  public static FragmentInAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInAppUpdateBinding)bind(component, view, R.layout.fragment_in_app_update);
  }
}
