package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

/**
 * Binding for bottom_sheet_dialog_picker: the number picker shown by the picker bottom sheets.
 */
public abstract class BottomSheetDialogPickerBinding extends ViewDataBinding {
  /**
   * Filled from the view with id pickerView, slot 1 of the mapped views.
   */
  @NonNull
  public final NumberPicker pickerView;

  /**
   * Parameter order after _localFieldCount must match the arguments the subclass passes.
   */
  protected BottomSheetDialogPickerBinding(Object _bindingComponent, View _root, int
      _localFieldCount, NumberPicker pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView = pickerView;
  }

  @NonNull
  public static BottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, which also adds the view to
    // it.
    return ViewDataBinding.<BottomSheetDialogPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result stays detached until the caller adds it.
    return ViewDataBinding.<BottomSheetDialogPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_picker, null, false, component);
  }

  public static BottomSheetDialogPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetDialogPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_dialog_picker.
    return (BottomSheetDialogPickerBinding)bind(component, view, R.layout.bottom_sheet_dialog_picker);
  }
}
