/*
 * Binds the work-item layout: a ConstraintLayout root, a LinearLayout at binding slot 1 that holds
 * four included layout_app_input bindings (slots 2 to 5), and four id-tagged views (slots 6 to 9).
 * The constructor maps the view tree once into a 10-slot array, casts each slot into the parent's
 * fields, links the four includes as contained bindings and marks everything invalid. A single
 * long of dirty flags, read and written only under synchronized(this), records which include
 * reported a change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call on to the four includes, so the parent and its children stay in step.
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWorkBindingImpl extends ItemWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 10 must equal the slot count given to mapBindings. setIncludes(1, ...) places
        // the includes inside the view at slot 1, and the three arrays are read in parallel as
        // layout name, target slot and layout resource, so the second include lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_input", "layout_app_input", "layout_app_input", "layout_app_input"},
            new int[] {2, 3, 4, 5},
            new int[] {mvg.dragonmoney.app.R.layout.layout_app_input,
                mvg.dragonmoney.app.R.layout.layout_app_input,
                mvg.dragonmoney.app.R.layout.layout_app_input,
                mvg.dragonmoney.app.R.layout.layout_app_input});
        // Views with these ids get fixed slots 6 to 9 so mapBindings can expose them as fields
        // even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.contentExpandCollapseButton, 6);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.titleTextView, 7);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.arrowImageView, 8);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.selfEmployedPolicyCheckBox, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-entry array in which slot 0 is the root
        // itself; the private constructor below only casts these entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per include, matching onFieldChange cases 0 to 3.
        // The slots are passed in the parent constructor's parameter order, not in numeric order,
        // so each cast must stay paired with its parameter position.
        super(bindingComponent, root, 4
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[5]
            );
        // setContainedBinding makes this binding the container of the include, so a rebind request
        // from the include is routed through this parent.
        setContainedBinding(this.addressInputLayout);
        // Clears the tag that the mapping step read from this view, leaving the tag free for other
        // uses.
        this.inputsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.nameInputLayout);
        setContainedBinding(this.professionInputLayout);
        setContainedBinding(this.wagesInputLayout);
        // Stores this binding on the root view so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // This must run last because invalidateAll dereferences the four include fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 4, the flag tied to no include, which marks the
                // whole binding invalid and drops any per-include bits.
                mDirtyFlags = 0x10L;
        }
        nameInputLayout.invalidateAll();
        addressInputLayout.invalidateAll();
        professionInputLayout.invalidateAll();
        wagesInputLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include, and returns at the first
            // one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameInputLayout.hasPendingBindings()) {
            return true;
        }
        if (addressInputLayout.hasPendingBindings()) {
            return true;
        }
        if (professionInputLayout.hasPendingBindings()) {
            return true;
        }
        if (wagesInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so that all four observe the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        nameInputLayout.setLifecycleOwner(lifecycleOwner);
        addressInputLayout.setLifecycleOwner(lifecycleOwner);
        professionInputLayout.setLifecycleOwner(lifecycleOwner);
        wagesInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which an observed include was registered: 0 profession, 1
        // wages, 2 name, 3 address, matching flags 0x1 to 0x8. Any other id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfessionInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 1 :
                return onChangeWagesInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 2 :
                return onChangeNameInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 3 :
                return onChangeAddressInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfessionInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding ProfessionInputLayout, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets the flag and asks for a
        // rebind; a change to any single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a whole-object change from the profession include turns flags 0
                    // into 0x1, so hasPendingBindings reports true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWagesInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding WagesInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding NameInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding AddressInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run; this layout has no expressions of its
            // own, so its only work is to execute each include in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nameInputLayout);
        executeBindingsOn(addressInputLayout);
        executeBindingsOn(professionInputLayout);
        executeBindingsOn(wagesInputLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): professionInputLayout
        flag 1 (0x2L): wagesInputLayout
        flag 2 (0x4L): nameInputLayout
        flag 3 (0x8L): addressInputLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
