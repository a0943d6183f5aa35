/*
 * Concrete binding for item_my_loans. It maps the CardView root and 25 views with ids into an
 * array of 26, hands the 25 to the parent's fields in parameter order, and keeps the root in a
 * private field. There are no variables, includes or observed fields, so a binding pass only
 * clears one dirty bit. Changing the layout means keeping the id table, the slot count and the
 * constructor's indexes in step.
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyLoansBindingImpl extends ItemMyLoansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        // Slots follow the order of the puts: the date in 1, title and value pairs in 2 to 17, and
        // the eight groups in 18 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.loans_date, 1);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.statusTitleLabel, 2);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.statusValueLabel, 3);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.requestedAmountTitleLabel, 4);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.requestedAmountValueLabel, 5);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.deadLineTitleLabel, 6);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.deadLineValueLabel, 7);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.receivedAmountTitleLabel, 8);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.receivedAmountValueLabel, 9);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.currentDebtTitleLabel, 10);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.currentDebtValueLabel, 11);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.paidAmountTitleLabel, 12);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.paidAmountValueLabel, 13);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.amountToBePaidTitleLabel, 14);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.amountToBePaidValueLabel, 15);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.penaltyTitleLabel, 16);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.penaltyValueLabel, 17);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.statusGroup, 18);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.requestedAmountGroup, 19);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.deadLineGroup, 20);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.receivedAmountGroup, 21);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.currentDebtGroup, 22);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.paidAmountGroup, 23);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.amountToBePaidGroup, 24);
        sViewsWithIds.put(mvg.dragonmoney.app.R.id.penaltyGroup, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMyLoansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root in slot 0 plus the 25 views from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemMyLoansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its slot from the table; for example amountToBePaidGroup is put at
        // 24, so bindings[24] is the first argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a CardView in slot 0; it is kept here only and has no public field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's mapping tag before the binding is stored on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so any pending work sets exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while bit 0 is set; there are no children to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
