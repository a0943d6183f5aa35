package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;
import mvg.dragonmoney.app.R;

public class FragmentResetPasswordEnterBindingImpl extends FragmentResetPasswordEnterBinding {

  /**
   * Index 0 is the root ConstraintLayout; the includes go to slots 1 to 3, and views with ids go to
   * slots 4 and 5, 6 slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slot in the bindings array. A view in neither this map nor the includes
   * gets no slot.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 6 must equal the count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The includes are children of slot 0, the root. The three arrays are parallel, so the name,
    // slot and layout at one index belong together.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_app_password_input", "layout_app_password_input"},
        new int[] {1, 2, 3},
        new int[] {R.layout.layout_toolbar,
            R.layout.layout_app_password_input,
            R.layout.layout_app_password_input});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passwordRecoveryTitleTextView, 4);
    sViewsWithIds.put(R.id.changePasswordButton, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentResetPasswordEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root once and fills a 6-slot array, using the slot numbers in sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order. For example,
   * confirmPasswordInputLayout comes from slot 3 and enterNewPasswordInputLayout from slot 2.
   */
  private FragmentResetPasswordEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields, one per included binding, matching the onFieldChange cases.
    super(bindingComponent, root, 3
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[3]
      , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
      );
    // The child order here, toolbar then the two inputs, fixes local field ids 0 to 2 and flags
    // 0x1 to 0x4.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.enterNewPasswordInputLayout);
    setContainedBinding(this.confirmPasswordInputLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapping read from the root.
    this.mboundView0.setTag(null);
    // Lets bind(View) on this root find this binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 3 is set. The child flags stay clear because each child is invalidated
        // directly below.
        mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    enterNewPasswordInputLayout.invalidateAll();
    confirmPasswordInputLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are read under the lock first; the children are asked outside it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (enterNewPasswordInputLayout.hasPendingBindings()) {
      return true;
    }
    if (confirmPasswordInputLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    enterNewPasswordInputLayout.setLifecycleOwner(lifecycleOwner);
    confirmPasswordInputLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 match the setContainedBinding order. Any other id returns false and marks nothing
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeEnterNewPasswordInputLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
      case 2 :
        return onChangeConfirmPasswordInputLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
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
  private boolean onChangeEnterNewPasswordInputLayout(mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding EnterNewPasswordInputLayout, int fieldId) {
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
  private boolean onChangeConfirmPasswordInputLayout(mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding ConfirmPasswordInputLayout, int fieldId) {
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
      // Flags are cleared before the children run, so a change raised during this pass sets a flag
      // for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(enterNewPasswordInputLayout);
    executeBindingsOn(confirmPasswordInputLayout);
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
      flag 1 (0x2L): enterNewPasswordInputLayout
      flag 2 (0x4L): confirmPasswordInputLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
