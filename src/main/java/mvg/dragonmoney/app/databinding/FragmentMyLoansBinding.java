/*
 * Declares the typed view handle for the loans-list screen: an empty-state title, the RecyclerView
 * for the loans and the included toolbar are set once by a subclass constructor. The static
 * inflate and bind factories are the entry points, and each ends in the base class's
 * inflateInternal or bind with the fragment_my_loans layout id. The overloads without a component
 * argument use the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import mvg.dragonmoney.app.R;

public abstract class FragmentMyLoansBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyStateTitle;

  /**
   * This binding sets no adapter on the list; that is left to whoever owns the binding.
   */
  @NonNull
  public final RecyclerView loansList;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Subclasses pass the views already resolved; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentMyLoansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateTitle, RecyclerView loansList, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateTitle = emptyStateTitle;
    this.loansList = loansList;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentMyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and receives the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoansBinding>inflateInternal(inflater, R.layout.fragment_my_loans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLoansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLoansBinding>inflateInternal(inflater, R.layout.fragment_my_loans, null, false, component);
  }

  public static FragmentMyLoansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyLoansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_my_loans.
    return (FragmentMyLoansBinding)bind(component, view, R.layout.fragment_my_loans);
  }
}
