/*
 * Gives typed access to the contacts-book screen: a recycler view for the list, a close icon, a
 * SearchView, and a ConstraintLayout serving as the toolbar container. Unlike the other screens,
 * toolbarLayout here is a plain view rather than a nested binding, so nothing inside it has a
 * typed field. Instances are built either by inflating R.layout.fragment_contacts_book or by bind
 * on an inflated tree, and ViewDataBinding's helpers create the subclass that fills the fields.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mvg.dragonmoney.app.R;

public abstract class FragmentContactsBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsRV;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final SearchView searchV;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Views arrive in alphabetical field order and are stored once in final fields.
   */
  protected FragmentContactsBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactsRV, ImageView icClose, SearchView searchV,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRV = contactsRV;
    this.icClose = icClose;
    this.searchV = searchV;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, but the binding is still what is returned.
    return ViewDataBinding.<FragmentContactsBookBinding>inflateInternal(inflater, R.layout.fragment_contacts_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and carries no container layout params.
    return ViewDataBinding.<FragmentContactsBookBinding>inflateInternal(inflater, R.layout.fragment_contacts_book, null, false, component);
  }

  public static FragmentContactsBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentContactsBookBinding)bind(component, view, R.layout.fragment_contacts_book);
  }
}
