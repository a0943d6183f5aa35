/*
 * Builds the toolbar binding by collecting seven views into a slot array and casting each slot
 * into its field. The static table assigns slots 1 to 6 to the id-bearing children, while slot 0
 * is the layout's root, which becomes toolbarView. No variables or observed fields exist, so the
 * update methods only set and clear one dirty flag under a lock. invalidateAll marks it and
 * requests a rebind, and executeBindings clears it.
 */
package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvg.dragonmoney.app.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must equal the indexes the private constructor reads; for example
        // R.id.spinnerView maps to 6, so bindings[6] becomes spinnerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleAndButtonTextView, 1);
        sViewsWithIds.put(R.id.longLogoImageView, 2);
        sViewsWithIds.put(R.id.shortLogoImageView, 3);
        sViewsWithIds.put(R.id.rightTextButton, 4);
        sViewsWithIds.put(R.id.localizationIconImageView, 5);
        sViewsWithIds.put(R.id.spinnerView, 6);
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root toolbar plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the layout tag on the root toolbar once mapping is done, then records this
        // binding on the root.
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which this method, hasPendingBindings and
                // executeBindings share.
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
        // No variables are declared, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update, since no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
