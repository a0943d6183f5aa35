/*
 * Binds the contact layout: a ConstraintLayout root, a LinearLayout at slot 1 that holds three
 * included layout_app_input bindings (slots 2 to 4), and four id-tagged views (slots 5 to 8). The
 * constructor maps the tree once into 9 slots, links the includes as contained bindings and marks
 * everything invalid. One synchronized dirty-flag long records which include sent a whole-object
 * change. The invalidate, pending-check, lifecycle and execute paths each pass the call on to the
 * three includes, always in the order full name, relationship, phone.
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutContactFromMyContactsFragmentBindingImpl extends LayoutContactFromMyContactsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 must match the slot count given to mapBindings. The includes sit inside slot 1,
        // and the parallel arrays send the layout names and resources to slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_input", "layout_app_input", "layout_app_input"},
            new int[] {2, 3, 4},
            new int[] {mvg.dragonmoney.app.R.layout.layout_app_input,
                mvg.dragonmoney.app.R.layout.layout_app_input,
                mvg.dragonmoney.app.R.layout.layout_app_input});
        // Views with these ids get fixed slots 5 to 8 so they are exposed as fields without any
        // bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.contentContactExpandCollapseButton, 5);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.contactTitleTextView, 6);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.contactSuccessFilled, 7);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.arrowImageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutContactFromMyContactsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array from root, with slot 0 being the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutContactFromMyContactsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per include. The slots follow the parent's parameter order:
        // slot 2 becomes fullNameInputLayout, slot 4 becomes phoneInputLayout and slot 3 becomes
        // relationshipInputLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[4]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
            );
        this.contactInputsLayout.setTag(null);
        // Each include's rebind request is routed through this binding once it is registered as
        // the include's container.
        setContainedBinding(this.fullNameInputLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.phoneInputLayout);
        setContainedBinding(this.relationshipInputLayout);
        // Stores this binding on the root so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // This must come after every field assignment because invalidateAll calls into all three
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3, the flag tied to no include, which marks the whole binding
                // invalid and drops any per-include bits.
                mDirtyFlags = 0x8L;
        }
        fullNameInputLayout.invalidateAll();
        relationshipInputLayout.invalidateAll();
        phoneInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checks this binding's own flags first, then the includes, and returns at the
                // first one with pending work.
                return true;
            }
        }
        if (fullNameInputLayout.hasPendingBindings()) {
            return true;
        }
        if (relationshipInputLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fullNameInputLayout.setLifecycleOwner(lifecycleOwner);
        relationshipInputLayout.setLifecycleOwner(lifecycleOwner);
        phoneInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map as 0 full name to 0x1, 1 phone to 0x2 and 2 relationship to 0x4; any other
        // id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFullNameInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 1 :
                return onChangePhoneInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 2 :
                return onChangeRelationshipInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullNameInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding FullNameInputLayout, int fieldId) {
        // Only fieldId 0, a change to the whole object, dirties the flag. For example, flags 0
        // becomes 0x1 and the method returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding PhoneInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelationshipInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding RelationshipInputLayout, int fieldId) {
        if (fieldId == 0) {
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
            // Clears the flags first, then runs each include; this layout has no expressions of
            // its own to apply.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fullNameInputLayout);
        executeBindingsOn(relationshipInputLayout);
        executeBindingsOn(phoneInputLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullNameInputLayout
        flag 1 (0x2L): phoneInputLayout
        flag 2 (0x4L): relationshipInputLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
