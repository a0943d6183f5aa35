package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;
import mvg.dragonmoney.app.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

  /**
   * Index 0 is the root ConstraintLayout; the includes go to slots 1 to 3, the social media block
   * to slot 4, and views with ids go to slots 5 to 9, 10 slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the social block to slot 4 and the five plain views to slots 5 to 9.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 10 must equal the count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The includes are children of slot 0. Name, slot and layout are parallel arrays: the toolbar
    // is slot 1, the email or phone input slot 2, and the password input slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_app_input", "layout_app_password_input"},
        new int[] {1, 2, 3},
        new int[] {R.layout.layout_toolbar,
            R.layout.layout_app_input,
            R.layout.layout_app_password_input});
    sViewsWithIds = new SparseIntArray();
    // Listed by id rather than as an include, so its slot holds a View that the constructor wraps
    // with SocialMediaAuthBinding.bind.
    sViewsWithIds.put(R.id.social_media_auth, 4);
    sViewsWithIds.put(R.id.loginTitleTextView, 5);
    sViewsWithIds.put(R.id.subTitleTextView, 6);
    sViewsWithIds.put(R.id.createAccountButton, 7);
    sViewsWithIds.put(R.id.forgotPasswordButton, 8);
    sViewsWithIds.put(R.id.loginButton, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root once and fills a 10-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order; for example,
   * createAccountButton comes from slot 7. If slot 4 is empty, socialMediaAuth is set to null.
   */
  private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields, one per included binding, matching the onFieldChange cases.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[7]
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[3]
      , bindings[4] != null ? mvg.dragonmoney.app.databinding.SocialMediaAuthBinding.bind((android.view.View) bindings[4]) : null
      , (android.widget.TextView) bindings[6]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
      );
    // Only these three are contained. invalidateAll and executeBindings never reach
    // socialMediaAuth.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.emailOrPhoneInputLayout);
    setContainedBinding(this.passwordInputLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapping read from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3. The child flags stay clear because each child is invalidated directly
        // below.
        mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    emailOrPhoneInputLayout.invalidateAll();
    passwordInputLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    emailOrPhoneInputLayout.setLifecycleOwner(lifecycleOwner);
    passwordInputLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 match the setContainedBinding order. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeEmailOrPhoneInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
      case 2 :
        return onChangePasswordInputLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
    switch (fieldId) {
      // Only a change to the whole child binding sets its flag. Any other field id returns false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeEmailOrPhoneInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding EmailOrPhoneInputLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePasswordInputLayout(mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding PasswordInputLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change raised during this pass is kept for
      // the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(emailOrPhoneInputLayout);
    executeBindingsOn(passwordInputLayout);
  }

  // The layout declares no variables, so every id is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): emailOrPhoneInputLayout
      flag 2 (0x4L): passwordInputLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
