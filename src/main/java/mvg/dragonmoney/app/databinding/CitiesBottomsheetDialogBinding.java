package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mvg.dragonmoney.app.R;

/**
 * Binding for cities_bottomsheet_dialog: the search field and the city list below it.
 */
public abstract class CitiesBottomsheetDialogBinding extends ViewDataBinding {
  /**
   * Filled from the view with id citiesRecyclerView, slot 2 of the mapped views.
   */
  @NonNull
  public final RecyclerView citiesRecyclerView;

  /**
   * The AppCompat SearchView, not android.widget.SearchView; the layout must use the same class.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Views arrive in field order, list before search field, which differs from their slot order.
   */
  protected CitiesBottomsheetDialogBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView citiesRecyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citiesRecyclerView = citiesRecyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static CitiesBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CitiesBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, which also adds the view to
    // it.
    return ViewDataBinding.<CitiesBottomsheetDialogBinding>inflateInternal(inflater, R.layout.cities_bottomsheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CitiesBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CitiesBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result stays detached until the caller adds it.
    return ViewDataBinding.<CitiesBottomsheetDialogBinding>inflateInternal(inflater, R.layout.cities_bottomsheet_dialog, null, false, component);
  }

  public static CitiesBottomsheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CitiesBottomsheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cities_bottomsheet_dialog.
    return (CitiesBottomsheetDialogBinding)bind(component, view, R.layout.cities_bottomsheet_dialog);
  }
}
