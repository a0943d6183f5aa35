/*
 * Binds the sign-up screen layout: one pass over the view tree fills a 16-slot array, and the
 * constructor hands those slots to the superclass fields. Four included layouts (toolbar,
 * email-or-phone input, password input, confirm-password input) are registered as contained
 * bindings and are each tracked by one bit of mDirtyFlags. The constructor ends with
 * invalidateAll, which sets a pending flag and requests a rebind. Later changes reported by an
 * included binding arrive in onFieldChange and set that child's bit. executeBindings clears every
 * bit and then runs each child's pending bindings.
 */
package mvg.dragonmoney.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvg.dragonmoney.app.R;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 16 matches the view count passed to mapBindings, so the slot indices used
        // below run from 0 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root view in slot 0 holds the toolbar include, which lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // The inner layout in slot 1 holds three includes in slots 4, 5 and 6; the two
        // password-input includes share one layout resource, so only their slot tells them apart.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_input", "layout_app_password_input", "layout_app_password_input"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_app_input,
                R.layout.layout_app_password_input,
                R.layout.layout_app_password_input});
        // Each entry maps a view id to its slot in the bindings array; together with the include
        // slots above this covers every slot from 2 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is filled with a plain View rather than a binding; the constructor wraps it with
        // SocialMediaAuthBinding.bind.
        sViewsWithIds.put(R.id.social_media_auth, 2);
        sViewsWithIds.put(R.id.createAccountTitleTextView, 7);
        sViewsWithIds.put(R.id.loginPrivacyButton, 8);
        sViewsWithIds.put(R.id.forgotPasswordButton, 9);
        sViewsWithIds.put(R.id.privacyPolicyCheckBox, 10);
        sViewsWithIds.put(R.id.privacyButton, 11);
        sViewsWithIds.put(R.id.agreementCheckBox, 12);
        sViewsWithIds.put(R.id.agreementButton, 13);
        sViewsWithIds.put(R.id.sign_up_view_group, 14);
        sViewsWithIds.put(R.id.nextButton, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 16-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one per included binding, and matches
        // the four ids handled in onFieldChange. The argument order must follow the superclass
        // constructor exactly, because each slot is cast to a fixed type. The social-media slot is
        // bound only when it was found; otherwise null is passed.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , bindings[2] != null ? mvg.dragonmoney.app.databinding.SocialMediaAuthBinding.bind((android.view.View) bindings[2]) : null
            , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[3]
            );
        // setContainedBinding makes this binding listen to the included binding, so that binding's
        // changes reach onFieldChange.
        setContainedBinding(this.confirmPasswordInputLayout);
        setContainedBinding(this.emailOrPhoneInputLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view was already captured into mboundView0, so its tag is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.passwordInputLayout);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so library lookups from the root can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag instead of OR-ing it in, which drops any child bits
                // already set. Bit 4 (0x10) belongs to no child, so it only keeps the value
                // nonzero until executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // Invalidation is pushed into every include so that each one rebinds as well.
        toolbarLayout.invalidateAll();
        emailOrPhoneInputLayout.invalidateAll();
        passwordInputLayout.invalidateAll();
        confirmPasswordInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the binding's own flags under the lock; the children are then asked outside
            // the lock, and the first child that reports pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emailOrPhoneInputLayout.hasPendingBindings()) {
            return true;
        }
        if (passwordInputLayout.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every include keeps their lifecycle-aware observers in step
        // with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        emailOrPhoneInputLayout.setLifecycleOwner(lifecycleOwner);
        passwordInputLayout.setLifecycleOwner(lifecycleOwner);
        confirmPasswordInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids line up with the flag bits: 0 is the toolbar (0x1), 1 is email-or-phone
        // (0x2), 2 is password (0x4) and 3 is confirm-password (0x8). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmailOrPhoneInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
            case 2 :
                return onChangePasswordInputLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
            case 3 :
                return onChangeConfirmPasswordInputLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks the toolbar dirty and returns true; every other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailOrPhoneInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding EmailOrPhoneInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordInputLayout(mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding PasswordInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPasswordInputLayout(mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding ConfirmPasswordInputLayout, int fieldId) {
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
            // The flags are cleared before the children run, so a change that arrives during
            // execution sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order: toolbar, email-or-phone,
        // password, then confirm-password.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(emailOrPhoneInputLayout);
        executeBindingsOn(passwordInputLayout);
        executeBindingsOn(confirmPasswordInputLayout);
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
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): emailOrPhoneInputLayout
        flag 2 (0x4L): passwordInputLayout
        flag 3 (0x8L): confirmPasswordInputLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
