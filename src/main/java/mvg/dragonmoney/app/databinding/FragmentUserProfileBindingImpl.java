/*
 * Binds the user-profile screen: it unpacks a 7-slot view array into the superclass fields and
 * registers five includes, a toolbar and four profile buttons. Each include owns one bit of
 * mDirtyFlags, set through onFieldChange when that include reports a change. invalidateAll sets a
 * separate pending bit, pushes invalidation into every include and requests a rebind.
 * executeBindings clears the flags and runs each include's pending bindings. The order of local
 * field ids and flag bits differs from the order of the slots.
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvg.dragonmoney.app.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are the root (0), the toolbar and four button includes (1 to 5) and the
        // title text view (6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // All five includes sit directly under the root in slot 0; the four buttons share one
        // layout resource and are told apart only by slot.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_user_profile_button", "layout_user_profile_button", "layout_user_profile_button", "layout_user_profile_button"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_user_profile_button,
                R.layout.layout_user_profile_button,
                R.layout.layout_user_profile_button,
                R.layout.layout_user_profile_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array in one walk of the tree before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one observed field per include. The slot-to-field mapping does not follow the
        // argument order: mandatoryData takes slot 2, contacts takes 3, additional takes 4, photos
        // takes 5 and the toolbar takes 1.
        super(bindingComponent, root, 5
            , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[4]
            , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[3]
            , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[2]
            , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Each include must be registered as contained so that its changes are routed to
        // onFieldChange.
        setContainedBinding(this.additionalButton);
        setContainedBinding(this.contactsButton);
        setContainedBinding(this.mandatoryDataButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.photosButton);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 5 (0x20), which no include owns; this overwrites any child bits and
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        // Invalidation is pushed into every include so that each one rebinds as well.
        toolbarLayout.invalidateAll();
        mandatoryDataButton.invalidateAll();
        contactsButton.invalidateAll();
        additionalButton.invalidateAll();
        photosButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then asks the includes in turn; the first
            // include with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mandatoryDataButton.hasPendingBindings()) {
            return true;
        }
        if (contactsButton.hasPendingBindings()) {
            return true;
        }
        if (additionalButton.hasPendingBindings()) {
            return true;
        }
        if (photosButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives all five includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        mandatoryDataButton.setLifecycleOwner(lifecycleOwner);
        contactsButton.setLifecycleOwner(lifecycleOwner);
        additionalButton.setLifecycleOwner(lifecycleOwner);
        photosButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the flag bits rather than the slots: 0 is mandatoryData (0x1), 1 is
        // additional (0x2), 2 is the toolbar (0x4), 3 is contacts (0x8) and 4 is photos (0x10).
        switch (localFieldId) {
            case 0 :
                return onChangeMandatoryDataButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
            case 1 :
                return onChangeAdditionalButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeContactsButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
            case 4 :
                return onChangePhotosButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMandatoryDataButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding MandatoryDataButton, int fieldId) {
        // Only field id 0 sets a bit and returns true; any other field id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding AdditionalButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding ContactsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding PhotosButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives during their
            // execution sets its bit again.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order: toolbar, mandatoryData, contacts,
        // additional, then photos.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(mandatoryDataButton);
        executeBindingsOn(contactsButton);
        executeBindingsOn(additionalButton);
        executeBindingsOn(photosButton);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mandatoryDataButton
        flag 1 (0x2L): additionalButton
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): contactsButton
        flag 4 (0x10L): photosButton
        flag 5 (0x20L): null
    flag mapping end*/
}
