package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvg.dragonmoney.app.R;

/**
 * Binding for the verify-reset-password layout, with two observed includes: the toolbar and the
 * code input.
 */
public class FragmentVerifyResetPasswordBindingImpl extends FragmentVerifyResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root is 0, the toolbar 1, the code input 2, and the id views 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes hang off slot 0, the root. Their bindings land in slots 1 and 2, in the
        // same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_app_input"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_app_input});
        // Views found by id go to slots 3 to 6. The constructor reads them back by these indexes,
        // so a change here needs the same change to the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordTitleTextView, 3);
        sViewsWithIds.put(R.id.subTitleTextView, 4);
        sViewsWithIds.put(R.id.resendCodeButton, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the slot count given to sIncludes, or the casts below index past the
        // mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Each include is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.codeInputLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step used to locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the invalidate-all flag. It sits right after the two per-include bits,
                // 0 for the toolbar and 1 for the code input.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated on their own. Bits 0 and 1 therefore stay clear here.
        toolbarLayout.invalidateAll();
        codeInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (codeInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so they follow the same lifecycle as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        codeInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the toolbar and case 1 the code input. This differs from the order of the
        // constructor arguments.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCodeInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks the include dirty. Any other id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding CodeInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before executing the includes, so re-entrant changes still leave
            // the binding dirty.
            mDirtyFlags = 0;
        }
        // The toolbar runs before the code input. Each call executes that include's pending
        // bindings.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(codeInputLayout);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): codeInputLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
