package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mvg.dragonmoney.app.R;

/**
 * View binding for the cities_bottom_sheet_recycler_item layout, whose root is the cityName
 * TextView itself.
 */
public final class CitiesBottomSheetRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Private, so instances come only from bind.
   */
  private CitiesBottomSheetRecyclerItemBinding(@NonNull TextView rootView,
      @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Same object as cityName.
    return rootView;
  }

  @NonNull
  public static CitiesBottomSheetRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitiesBottomSheetRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so that bind receives the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.cities_bottom_sheet_recycler_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitiesBottomSheetRecyclerItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the only view, so it is cityName as well; the cast throws if it is no TextView.
    TextView cityName = (TextView) rootView;
    return new CitiesBottomSheetRecyclerItemBinding(cityName, cityName);
  }
}
