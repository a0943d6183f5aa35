/*
 * Turns the item_address view tree into an array of views and two nested input bindings, hands
 * them to the parent's fields, and registers the nested bindings as its children. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution all pass down to those two
 * children. No variables are declared, so a binding pass clears the dirty bits and then runs the
 * children. One long of flags records which child reported a change (bits 0 and 1) or that a full
 * refresh was requested (bit 2).
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the array that mapBindings fills. The setIncludes call says the view
        // in slot 1, the inputs LinearLayout, holds two includes of layout_app_input whose
        // bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_input", "layout_app_input"},
            new int[] {2, 3},
            new int[] {mvg.dragonmoney.app.R.layout.layout_app_input,
                mvg.dragonmoney.app.R.layout.layout_app_input});
        // Ties view ids to fixed slots 4 to 6 so mapBindings puts the button, title and arrow
        // there; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.contentExpandCollapseButton, 4);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.titleTextView, 5);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.arrowImageView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[7]; the private constructor reads
        // it by index, so these numbers and both static tables must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, covering the two nested bindings tracked as local fields
        // 0 and 1, which the onFieldChange switch relies on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the country binding report to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.countryInputLayout);
        // Clears the tag used to find this view during mapping, leaving the tag free.
        this.inputsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.streetInputLayout);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first binding pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x4, which drops bits 0 and 1; the children are then
                // invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        countryInputLayout.invalidateAll();
        streetInputLayout.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each child; any one with pending work
        // makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countryInputLayout.hasPendingBindings()) {
            return true;
        }
        if (streetInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children so anything they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        countryInputLayout.setLifecycleOwner(lifecycleOwner);
        streetInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the country binding and 1 the street binding; any other id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCountryInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 1 :
                return onChangeStreetInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountryInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding CountryInputLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a child changing as a whole, sets bit 0x1 and returns true; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStreetInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding StreetInputLayout, int fieldId) {
        switch (fieldId) {
            // Same rule for the street child with bit 0x2; from flags 0x1 a BR._all change gives
            // 0x1 | 0x2 = 0x3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in this same pass, country first and then street.
        executeBindingsOn(countryInputLayout);
        executeBindingsOn(streetInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryInputLayout
        flag 1 (0x2L): streetInputLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
