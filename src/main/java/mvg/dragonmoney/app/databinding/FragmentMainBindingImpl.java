/*
 * Connects the main screen's view tree to typed fields and keeps six included layouts (toolbar,
 * loan calculator and four bottom buttons) in step with it. The static tables tell mapBindings
 * where each include and each id-located view sits in an 11-slot array. The constructor hands
 * those slots to the base class, registers every include as a child and forces a first full
 * rebind. After that, a whole-object change in a child sets its bit in mDirtyFlags, and
 * executeBindings clears the bits and runs each child's pending bindings.
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same count passed to mapBindings: 0 to 3 are the tagged containers, 4
        // to 9 the includes, and 10 the button found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds the toolbar include, which is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {mvg.dragonmoney.app.R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_calculator"},
            new int[] {5},
            new int[] {mvg.dragonmoney.app.R.layout.layout_main_calculator});
        // The LinearLayout in slot 2 includes the button layout twice. Each copy gets its own
        // slot, 6 and 7, and so its own binding; slot 3 does the same with slots 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"layout_main_bottom_button", "layout_main_bottom_button"},
            new int[] {6, 7},
            new int[] {mvg.dragonmoney.app.R.layout.layout_main_bottom_button, mvg.dragonmoney.app.R.layout.layout_main_bottom_button});
        sIncludes.setIncludes(3, 
            new String[] {"layout_main_bottom_button", "layout_main_bottom_button"},
            new int[] {8, 9},
            new int[] {mvg.dragonmoney.app.R.layout.layout_main_bottom_button, mvg.dragonmoney.app.R.layout.layout_main_bottom_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // This button carries no binding tag, so it is located by id and placed in slot 10.
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.getMoneyButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the tree once and fills the array the private constructor reads, so the
     * static tables must agree with the slot indexes used there.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per include, and matches cases 0 to 5 in
        // onFieldChange. The button bindings are passed from slots 8, 7, 6 and 9 in the base
        // constructor's parameter order, so reordering these arguments would swap which field
        // holds which button.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (mvg.dragonmoney.app.databinding.LayoutMainCalculatorBinding) bindings[5]
            , (mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) bindings[8]
            , (mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) bindings[7]
            , (mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) bindings[6]
            , (mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) bindings[9]
            , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[4]
            );
        // Marking an include as contained makes rebind requests on that child go through this
        // binding.
        setContainedBinding(this.loanCalculatorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.myCardsButtonLayout);
        setContainedBinding(this.myInfoButtonLayout);
        setContainedBinding(this.myLoansButtonLayout);
        setContainedBinding(this.mySettingsButtonLayout);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // Runs the first full pass even though no child has reported a change yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit above the six per-child bits and means a full rebind. It
                // replaces the all-ones start value, and hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x40L;
        }
        // Every child is invalidated as well, so each has work when executeBindingsOn reaches it.
        toolbarLayout.invalidateAll();
        loanCalculatorLayout.invalidateAll();
        myLoansButtonLayout.invalidateAll();
        myInfoButtonLayout.invalidateAll();
        myCardsButtonLayout.invalidateAll();
        mySettingsButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the onChange methods and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are only asked when this binding's own flags are clear, and the first one with
        // pending work ends the check. For example, flags 0 and a pending calculator return true
        // without asking the four button bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (loanCalculatorLayout.hasPendingBindings()) {
            return true;
        }
        if (myLoansButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (myInfoButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (myCardsButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (mySettingsButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either; this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child makes observers in the included layouts follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loanCalculatorLayout.setLifecycleOwner(lifecycleOwner);
        myLoansButtonLayout.setLifecycleOwner(lifecycleOwner);
        myInfoButtonLayout.setLifecycleOwner(lifecycleOwner);
        myCardsButtonLayout.setLifecycleOwner(lifecycleOwner);
        mySettingsButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The numbering follows the flag mapping below, not the order used in invalidateAll. For
        // example, 2 is myInfoButtonLayout and 4 is myLoansButtonLayout; any id above 5 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLoanCalculatorLayout((mvg.dragonmoney.app.databinding.LayoutMainCalculatorBinding) object, fieldId);
            case 2 :
                return onChangeMyInfoButtonLayout((mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) object, fieldId);
            case 3 :
                return onChangeMySettingsButtonLayout((mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) object, fieldId);
            case 4 :
                return onChangeMyLoansButtonLayout((mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) object, fieldId);
            case 5 :
                return onChangeMyCardsButtonLayout((mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a change of the whole child object, sets a bit. Any other id returns
        // false and leaves the flags as they are. The next five methods follow the same rule with
        // bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoanCalculatorLayout(mvg.dragonmoney.app.databinding.LayoutMainCalculatorBinding LoanCalculatorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyInfoButtonLayout(mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding MyInfoButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMySettingsButtonLayout(mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding MySettingsButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLoansButtonLayout(mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding MyLoansButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCardsButtonLayout(mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBinding MyCardsButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported during the pass stays set
            // for the next one.
            mDirtyFlags = 0;
        }
        // Each child runs in this fixed order whatever bits were set; the flag values are not read
        // here.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loanCalculatorLayout);
        executeBindingsOn(myLoansButtonLayout);
        executeBindingsOn(myInfoButtonLayout);
        executeBindingsOn(myCardsButtonLayout);
        executeBindingsOn(mySettingsButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): loanCalculatorLayout
        flag 2 (0x4L): myInfoButtonLayout
        flag 3 (0x8L): mySettingsButtonLayout
        flag 4 (0x10L): myLoansButtonLayout
        flag 5 (0x20L): myCardsButtonLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
