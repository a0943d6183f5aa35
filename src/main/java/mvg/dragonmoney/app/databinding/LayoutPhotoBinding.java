/*
 * Holds typed references to the views of the layout_photo layout: three text views, an image view,
 * a material button and a linear layout. The static inflate and bind methods create or attach the
 * binding for that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which pass
 * R.layout.layout_photo to ViewDataBinding. Each field is assigned once, in the constructor, from
 * views a subclass has already found.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class LayoutPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView photoLayoutTitleTextView;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final MaterialButton takePhotoButton;

  @NonNull
  public final LinearLayout uploadedPhotoParentLayout;

  /**
   * Arguments must arrive in field order, since each is stored without a type or id check beyond
   * the declared parameter types; three of them are TextViews and could be swapped unnoticed.
   */
  protected LayoutPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, TextView nameTextView, TextView photoLayoutTitleTextView,
      ImageView removeButton, MaterialButton takePhotoButton, LinearLayout uploadedPhotoParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.photoLayoutTitleTextView = photoLayoutTitleTextView;
    this.removeButton = removeButton;
    this.takePhotoButton = takePhotoButton;
    this.uploadedPhotoParentLayout = uploadedPhotoParentLayout;
  }

  @NonNull
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater resolve layout parameters, and attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<LayoutPhotoBinding>inflateInternal(inflater, R.layout.layout_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutPhotoBinding>inflateInternal(inflater, R.layout.layout_photo, null, false, component);
  }

  public static LayoutPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_photo; the layout id selects which
    // binding type is produced.
    return (LayoutPhotoBinding)bind(component, view, R.layout.layout_photo);
  }
}
