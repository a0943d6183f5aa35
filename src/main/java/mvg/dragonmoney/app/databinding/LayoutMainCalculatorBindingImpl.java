/*
 * Builds the calculator binding by collecting the layout's views into an 18-slot array and casting
 * each slot into the field it belongs to. The static table maps each view id to its slot, and slot
 * 0 holds the CardView at the root. The layout declares no binding variables or observed fields,
 * so the update cycle only toggles a dirty flag. invalidateAll sets that flag and requests a
 * rebind, and executeBindings clears it, which is all hasPendingBindings reports on.
 */
package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvg.dragonmoney.app.R;

public class LayoutMainCalculatorBindingImpl extends LayoutMainCalculatorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which slot each id-bearing view fills; for example R.id.amountSeekBar
        // maps to 7, so bindings[7] becomes amountSeekBar. Slot numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.costumerLvlLayout, 2);
        sViewsWithIds.put(R.id.customerLvlTitleTextView, 3);
        sViewsWithIds.put(R.id.customerLvlTextView, 4);
        sViewsWithIds.put(R.id.setALoanTitleTextView, 5);
        sViewsWithIds.put(R.id.loanTotalSumTextView, 6);
        sViewsWithIds.put(R.id.amountSeekBar, 7);
        sViewsWithIds.put(R.id.minAmountTextView, 8);
        sViewsWithIds.put(R.id.maxAmountTextView, 9);
        sViewsWithIds.put(R.id.setALoanTermTitleTextView, 10);
        sViewsWithIds.put(R.id.loanTotalTermTextView, 11);
        sViewsWithIds.put(R.id.termSeekBar, 12);
        sViewsWithIds.put(R.id.minTermTextView, 13);
        sViewsWithIds.put(R.id.maxTermTextView, 14);
        sViewsWithIds.put(R.id.yellowButton, 15);
        sViewsWithIds.put(R.id.redButton, 16);
        sViewsWithIds.put(R.id.calculatedResultTextView, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutMainCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMainCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the slots are cast in the alphabetical parameter order of
        // LayoutMainCalculatorBinding, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag on the root card now that its views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty; the lock guards mDirtyFlags, which invalidateAll,
                // hasPendingBindings and executeBindings all read or write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so neither argument is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields there is nothing whose change should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push into the views; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
