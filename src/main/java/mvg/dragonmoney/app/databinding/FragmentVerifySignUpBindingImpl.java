package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;
import mvg.dragonmoney.app.R;

/**
 * Binding for fragment_verify_sign_up. It has no variables, and it observes its two includes, the
 * toolbar and the code input.
 */
public class FragmentVerifySignUpBindingImpl extends FragmentVerifySignUpBinding {

  /**
   * Index 0 is the root ConstraintLayout; the includes go to slots 1 and 2, and views with ids go
   * to slots 3 to 6, 7 slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The 7 must match the slot count passed to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_app_input"},
        new int[] {1, 2},
        new int[] {R.layout.layout_toolbar,
            R.layout.layout_app_input});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 are cast back in the constructor. signUpTitleTextView is slot 3 but the third
    // view argument, so the slot order and the argument order differ.
    sViewsWithIds.put(R.id.signUpTitleTextView, 3);
    sViewsWithIds.put(R.id.subTitleTextView, 4);
    sViewsWithIds.put(R.id.resendCodeButton, 5);
    sViewsWithIds.put(R.id.submitButton, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVerifySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-entry array. Each slot that the layout does not produce stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVerifySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, one per included binding, matching the onFieldChange cases.
    super(bindingComponent, root, 2
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
      );
    // Registering each include makes its rebind requests go through this binding.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.codeInputLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the invalidate-all bit. Bits 0 and 1 stay clear because the includes are
        // invalidated below.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    codeInputLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending include makes this binding pending, even with zero flags.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (codeInputLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    codeInputLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeCodeInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
    switch (fieldId) {
      // BR._all is the id sent when the whole include changes. Other ids are ignored and return
      // false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCodeInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding CodeInputLayout, int fieldId) {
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the includes run. A change that arrives during the
      // run sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(codeInputLayout);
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
      flag 1 (0x2L): codeInputLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
