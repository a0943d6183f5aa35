/*
 * Implements the detail-bank binding by walking the inflated tree once, filling a fourteen-slot
 * array with views and included bindings, and passing those slots to the abstract parent. The
 * three included bindings are observed fields, so a whole-object change in any of them sets one
 * bit of mDirtyFlags and asks for a rebind. executeBindings clears the flags and only forwards
 * pending work to the included bindings, since it has no expression of its own to evaluate. The
 * constructor ends with invalidateAll so the first frame runs every included binding.
 */
package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;
import mvg.dragonmoney.app.R;

public class FragmentDetailBankBindingImpl extends FragmentDetailBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 and 1 for the two ConstraintLayouts, 2 to 4 for the included bindings,
        // 5 to 13 for the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root view in slot 0 holds the toolbar include, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // The inner ConstraintLayout in slot 1 holds the id input and the password input, whose
        // bindings land in slots 3 and 4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_input", "layout_app_password_input"},
            new int[] {3, 4},
            new int[] {R.layout.layout_app_input,
                R.layout.layout_app_password_input});
        // Maps each view id to the slot mapBindings stores it in; the private constructor reads
        // the same slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailBankTitleTextView, 5);
        sViewsWithIds.put(R.id.instructionDetailLayout, 6);
        sViewsWithIds.put(R.id.htmlView, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.instructionButton, 9);
        sViewsWithIds.put(R.id.instructionIcon, 10);
        sViewsWithIds.put(R.id.instructionTitle, 11);
        sViewsWithIds.put(R.id.iconArrow, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDetailBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first because the parent constructor needs the views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
            , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[4]
            , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the tag free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as contained in this one, so a change it reports comes
        // back through onFieldChange.
        setContainedBinding(this.ticketIdLayout);
        setContainedBinding(this.ticketPasswordLayout);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches the included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which no included binding owns; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated as well, since these flags do not cover their
        // contents.
        toolbarLayout.invalidateAll();
        ticketIdLayout.invalidateAll();
        ticketPasswordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first; then each included binding is asked, returning
        // true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (ticketIdLayout.hasPendingBindings()) {
            return true;
        }
        if (ticketPasswordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        ticketIdLayout.setLifecycleOwner(lifecycleOwner);
        ticketPasswordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one included binding; any other id returns false and sets
        // no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketPasswordLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeTicketIdLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketPasswordLayout(mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding TicketPasswordLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts: flags 0x0 become 0x1 and true asks for a
        // rebind; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketIdLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding TicketIdLayout, int fieldId) {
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
            // Flags are cleared before the included bindings run, so a change raised during the
            // run sets a fresh bit and is bound on a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(ticketIdLayout);
        executeBindingsOn(ticketPasswordLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketPasswordLayout
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): ticketIdLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
