/*
 * Concrete binding for item_passport that fills the base class fields from the inflated hierarchy
 * and keeps three nested input bindings in step with itself. Construction runs mapBindings over
 * eight slots. Slot 0 is the root ConstraintLayout and slot 1 the inputs LinearLayout. Slots 2 to
 * 4 hold the included input layouts, and slots 5 to 7 the views found by id. The long mask
 * mDirtyFlags records what needs rebinding; invalidateAll, the onChange handlers and
 * executeBindings set or clear it under the object's lock. Invalidation, pending checks, lifecycle
 * changes and rebinds are each forwarded to the three nested bindings in the same fixed order.
 */
package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;
import mvg.dragonmoney.app.R;

public class ItemPassportBindingImpl extends ItemPassportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The three includes hang under slot 1 and take slots 2, 3 and 4, each
        // inflated from layout_app_input.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_input", "layout_app_input", "layout_app_input"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_app_input, R.layout.layout_app_input,
                R.layout.layout_app_input});
        // Maps view ids to slots 5 to 7, so mapBindings stores those views at the fixed indices
        // the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentExpandCollapseButton, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.arrowImageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPassportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) argument, because the base constructor needs
        // the views and Java allows no statement before the constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPassportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the nested bindings. Slot order differs from
        // argument order: date of issue is slot 4, passport number slot 2 and place of birth slot
        // 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[4]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the inputs layout and the root once they have been located, so those
        // tags hold no binding data after construction.
        this.inputsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of each nested input binding.
        setContainedBinding(this.passportDateOfIssueInputLayout);
        setContainedBinding(this.passportNumberInputLayout);
        setContainedBinding(this.placeOfBirthInputLayout);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x8 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bit for the layout as a whole. It is assigned rather than
                // OR-ed, so any per-child bits are dropped; all three children are invalidated
                // next anyway.
                mDirtyFlags = 0x8L;
        }
        passportNumberInputLayout.invalidateAll();
        placeOfBirthInputLayout.invalidateAll();
        passportDateOfIssueInputLayout.invalidateAll();
        // Asks for executeBindings to run rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if any nested binding reports pending
            // work. The children are checked in the invalidateAll order, stopping at the first
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passportNumberInputLayout.hasPendingBindings()) {
            return true;
        }
        if (placeOfBirthInputLayout.hasPendingBindings()) {
            return true;
        }
        if (passportDateOfIssueInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        passportNumberInputLayout.setLifecycleOwner(lifecycleOwner);
        placeOfBirthInputLayout.setLifecycleOwner(lifecycleOwner);
        passportDateOfIssueInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding: 0 for passport number, 1 for place of birth, 2
        // for date of issue. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePassportNumberInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 1 :
                return onChangePlaceOfBirthInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 2 :
                return onChangePassportDateOfIssueInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassportNumberInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding PassportNumberInputLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts; any single-property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceOfBirthInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding PlaceOfBirthInputLayout, int fieldId) {
        // Example: after a rebind has cleared the mask to 0, a place-of-birth change sets it to
        // 0x2, and hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassportDateOfIssueInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding PassportDateOfIssueInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children rebind, so a change reported while they run
            // sets a fresh bit that survives.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in the same order used by
        // invalidateAll.
        executeBindingsOn(passportNumberInputLayout);
        executeBindingsOn(placeOfBirthInputLayout);
        executeBindingsOn(passportDateOfIssueInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passportNumberInputLayout
        flag 1 (0x2L): placeOfBirthInputLayout
        flag 2 (0x4L): passportDateOfIssueInputLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
