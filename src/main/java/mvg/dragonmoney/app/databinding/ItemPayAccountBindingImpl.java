/*
 * Concrete binding for item_pay_account. It places the mapped views into the base class fields and
 * mirrors its own invalidation, rebinding and lifecycle onto three nested input bindings.
 * mapBindings fills eight slots. Slot 0 is the root ConstraintLayout and slot 1 the inputs
 * LinearLayout. Slots 2 to 4 are the three included input layouts, and slots 5 to 7 are views
 * found by id. mDirtyFlags holds one bit per nested binding plus bit 3 for the whole layout,
 * changed only under the object's lock.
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

public class ItemPayAccountBindingImpl extends ItemPayAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the includes under slot 1 take slots 2, 3 and 4, each from
        // layout_app_input.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_input", "layout_app_input", "layout_app_input"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_app_input, R.layout.layout_app_input,
                R.layout.layout_app_input});
        // Id-to-slot table for the views outside the includes: the expand/collapse view, the title
        // and the arrow take slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentExpandCollapseButton, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.arrowImageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, since the base constructor takes the views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPayAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: bank account is slot 2, bankBVN slot 4 and bank slot
        // 3. The 3 reserves local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[4]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Registers this binding as the container of each nested input binding.
        setContainedBinding(this.bankAccountInputLayout);
        setContainedBinding(this.bankBVNInputLayout);
        setContainedBinding(this.bankInputLayout);
        // Clears the tags on the inputs layout and the root after they have been located.
        this.inputsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit; per-child bits are not needed because each child
                // is invalidated right after.
                mDirtyFlags = 0x8L;
        }
        bankAccountInputLayout.invalidateAll();
        bankInputLayout.invalidateAll();
        bankBVNInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask is nonzero or any nested binding is pending,
            // checking account, bank and then bankBVN.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankAccountInputLayout.hasPendingBindings()) {
            return true;
        }
        if (bankInputLayout.hasPendingBindings()) {
            return true;
        }
        if (bankBVNInputLayout.hasPendingBindings()) {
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
        // Keeps the nested bindings on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bankAccountInputLayout.setLifecycleOwner(lifecycleOwner);
        bankInputLayout.setLifecycleOwner(lifecycleOwner);
        bankBVNInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is bank account, 1 bank, 2 bankBVN; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBankAccountInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 1 :
                return onChangeBankInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 2 :
                return onChangeBankBVNInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankAccountInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding BankAccountInputLayout, int fieldId) {
        // Only BR._all marks the child dirty. Example: with the mask at 0, a bankBVN change makes
        // it 0x4, whereas a single-property change leaves it at 0 and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding BankInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankBVNInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding BankBVNInputLayout, int fieldId) {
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
            // Clearing first means a change reported by a child while the children rebind below
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes each nested binding's pending work immediately, in the same order as
        // invalidateAll.
        executeBindingsOn(bankAccountInputLayout);
        executeBindingsOn(bankInputLayout);
        executeBindingsOn(bankBVNInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankAccountInputLayout
        flag 1 (0x2L): bankInputLayout
        flag 2 (0x4L): bankBVNInputLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
