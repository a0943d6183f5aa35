package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

/**
 * Binding for the PayStack card page: the toolbar include and the WebView that shows it.
 */
public abstract class FragmentPayStackWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView payStackWebView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Receives views already found by mapBindings. _localFieldCount is the number of observed
   * include bindings.
   */
  protected FragmentPayStackWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView payStackWebView, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payStackWebView = payStackWebView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentPayStackWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPayStackWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayStackWebViewBinding>inflateInternal(inflater, R.layout.fragment_pay_stack_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayStackWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPayStackWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentPayStackWebViewBinding>inflateInternal(inflater, R.layout.fragment_pay_stack_web_view, null, false, component);
  }

  /**
   * The view must be the root of fragment_pay_stack_web_view. The layout id picks which binding is
   * built.
   */
  public static FragmentPayStackWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPayStackWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through the layout id, so the result is the Impl class for this layout.
    return (FragmentPayStackWebViewBinding)bind(component, view, R.layout.fragment_pay_stack_web_view);
  }
}
