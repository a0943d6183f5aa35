package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

/**
 * Binding for R.layout.fragment_main: six included bindings (toolbar, calculator and four bottom
 * buttons) and the get-money button.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton getMoneyButton;

  @NonNull
  public final LayoutMainCalculatorBinding loanCalculatorLayout;

  /**
   * All four bottom buttons share one binding type. Assignment is positional in the constructor,
   * so swapping two arguments compiles and silently crosses the buttons.
   */
  @NonNull
  public final LayoutMainBottomButtonBinding myCardsButtonLayout;

  @NonNull
  public final LayoutMainBottomButtonBinding myInfoButtonLayout;

  @NonNull
  public final LayoutMainBottomButtonBinding myLoansButtonLayout;

  @NonNull
  public final LayoutMainBottomButtonBinding mySettingsButtonLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The argument order is fixed by this signature, and the subclass must pass each included
   * binding in the same order as its slot casts.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton getMoneyButton, LayoutMainCalculatorBinding loanCalculatorLayout,
      LayoutMainBottomButtonBinding myCardsButtonLayout,
      LayoutMainBottomButtonBinding myInfoButtonLayout,
      LayoutMainBottomButtonBinding myLoansButtonLayout,
      LayoutMainBottomButtonBinding mySettingsButtonLayout, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMoneyButton = getMoneyButton;
    this.loanCalculatorLayout = loanCalculatorLayout;
    this.myCardsButtonLayout = myCardsButtonLayout;
    this.myInfoButtonLayout = myInfoButtonLayout;
    this.myLoansButtonLayout = myLoansButtonLayout;
    this.mySettingsButtonLayout = mySettingsButtonLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params, and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params from a container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
