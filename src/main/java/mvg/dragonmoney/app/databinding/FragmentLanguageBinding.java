/*
 * Exposes the views of the fragment_language layout, an icon, a Spinner, a title, a next button
 * and an included toolbar, as typed, non-null fields. The static inflate and bind methods pass the
 * fragment_language layout id to ViewDataBinding, using the default binding component unless one
 * is given, and the concrete subclass supplies the located views to the protected constructor. The
 * toolbar is held as its own binding, so its inner views are reached through toolbarLayout.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView localizationIconImageView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final Spinner spinnerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as the included toolbar's binding, not as a view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * _localFieldCount covers observed slots; the subclass passes one, for the toolbar binding.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView localizationIconImageView, MaterialButton nextButton, Spinner spinnerView,
      TextView titleTextView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localizationIconImageView = localizationIconImageView;
    this.nextButton = nextButton;
    this.spinnerView = spinnerView;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters and the caller
   * must add the view.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
