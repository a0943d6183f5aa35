package mvg.dragonmoney.app.presentation.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import mvg.dragonmoney.app.R;
import mvg.dragonmoney.app.databinding.BottomSheetDialogPickerBinding;
import mvg.dragonmoney.app.presentation.viewModels.CoreViewModel;

import org.koin.androidx.viewmodel.ViewModelOwner;

import static org.koin.androidx.viewmodel.ext.android.FragmentSharedStateVMKt.sharedStateViewModel;

/**
 * Bottom sheet with one NumberPicker (binding.pickerView): subclasses fill dataForPicker and, at the
 * same indexes, the labels in dataForPickerForDisplayed. Java, so that subclasses may use both the
 * property and the getter form of its members.
 */
public abstract class BaseBottomSheetDialog<T> extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView runs.
     */
    protected BottomSheetDialogPickerBinding binding;

    // Owned by the dialog: this Koin call keeps the model in the dialog's own store, so its saved
    // state must be registered with the dialog too (with the activity's registry, a second picker
    // fails on the same key).
    private final Lazy<CoreViewModel> coreViewModelLazy = sharedStateViewModel(this, null, Bundle::new,
            () -> ViewModelOwner.Companion.from(this, this),
            JvmClassMappingKt.getKotlinClass(CoreViewModel.class), null);
    /**
     * Items and labels pair by index, so both lists must stay the same length.
     */
    private final List<T> pickerItems = new ArrayList<>();
    private final List<String> pickerLabels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_picker, container, false);
        return binding.getRoot();
    }

    public CoreViewModel getCoreViewModel() {
        // The model is created on the first call, not when the dialog is constructed.
        return coreViewModelLazy.getValue();
    }

    /**
     * Returns the live list, not a copy; subclasses fill it in place.
     */
    public List<T> getDataForPicker() {
        return pickerItems;
    }

    public List<String> getDataForPickerForDisplayed() {
        return pickerLabels;
    }
}
