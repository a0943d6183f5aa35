/*
 * Binds the my-contacts view tree to typed fields. The toolbar and three contact includes become
 * child bindings, and the title and submit button are located by id. mapBindings fills an 8-slot
 * array from the static tables; the constructor then hands the slots to the base class, registers
 * the four children and schedules a full rebind. After that, a whole-object change in a child sets
 * that child's bit, and executeBindings clears all bits and runs the toolbar and contacts 1, 2 and
 * 3 in that order.
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyContactsBindingImpl extends FragmentMyContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the LinearLayout, 2 the toolbar include, 3 to 5 the
        // contact includes, 6 the title and 7 the button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {mvg.dragonmoney.app.R.layout.layout_toolbar});
        // The LinearLayout in slot 1 includes the same contact layout three times. Each copy gets
        // its own slot (3, 4, 5) and so its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"layout_contact_from_my_contacts_fragment", "layout_contact_from_my_contacts_fragment", "layout_contact_from_my_contacts_fragment"},
            new int[] {3, 4, 5},
            new int[] {mvg.dragonmoney.app.R.layout.layout_contact_from_my_contacts_fragment, mvg.dragonmoney.app.R.layout.layout_contact_from_my_contacts_fragment, mvg.dragonmoney.app.R.layout.layout_contact_from_my_contacts_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no binding tag, so they are located by id.
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.titleTextView, 6);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.submitButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per child binding, matching cases 0 to 3 in onFieldChange. The
        // contacts come from slots 3, 4 and 5 in that order, so contact1Layout wraps slot 3.
        super(bindingComponent, root, 4
            , (mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding) bindings[3]
            , (mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding) bindings[4]
            , (mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[2]
            );
        // Registered as contained so rebind requests on these children go through this binding.
        setContainedBinding(this.contact1Layout);
        setContainedBinding(this.contact2Layout);
        setContainedBinding(this.contact3Layout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root so DataBindingUtil.getBinding finds it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four per-child bits and marks a full rebind. The
                // children are invalidated too, so each has work on the next pass.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        contact1Layout.invalidateAll();
        contact2Layout.invalidateAll();
        contact3Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags come first, then each child in turn; the first one with pending work returns
        // true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contact1Layout.hasPendingBindings()) {
            return true;
        }
        if (contact2Layout.hasPendingBindings()) {
            return true;
        }
        if (contact3Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores neither; this binding keeps no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers in the included layouts follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        contact1Layout.setLifecycleOwner(lifecycleOwner);
        contact2Layout.setLifecycleOwner(lifecycleOwner);
        contact3Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContact1Layout((mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding) object, fieldId);
            case 2 :
                return onChangeContact2Layout((mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding) object, fieldId);
            case 3 :
                return onChangeContact3Layout((mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit and returns true. For example, fieldId
        // 3 from the toolbar returns false and leaves the flags unchanged; the three contact
        // methods below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact1Layout(mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding Contact1Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact2Layout(mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding Contact2Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact3Layout(mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding Contact3Layout, int fieldId) {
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
            // Cleared first so a change reported while the children run stays set for the next
            // pass; the bit values are not read here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(contact1Layout);
        executeBindingsOn(contact2Layout);
        executeBindingsOn(contact3Layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): contact1Layout
        flag 2 (0x4L): contact2Layout
        flag 3 (0x8L): contact3Layout
        flag 4 (0x10L): null
    flag mapping end*/
}
