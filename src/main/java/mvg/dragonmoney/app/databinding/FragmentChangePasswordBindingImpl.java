/*
 * Binds the change-password layout. It keeps the root ConstraintLayout privately, holds three
 * included child bindings (a toolbar and two password inputs), and hands a title and a button to
 * the parent. The children are observed as fields 0 to 2, each owning one bit of the dirty mask,
 * and 0x8 marks a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handle this binding's mask under the instance lock and then forward to every
 * child.
 */
package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;
import mvg.dragonmoney.app.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 to 3 are the includes, and 4 and 5 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // All three includes sit directly inside slot 0. The two password inputs share one layout and
    // are told apart only by slots 2 and 3.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_app_password_input", "layout_app_password_input"},
        new int[] {1, 2, 3},
        new int[] { R.layout.layout_toolbar,
            R.layout.layout_app_password_input,
            R.layout.layout_app_password_input});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.changePasswordTitleTextView, 4);
    sViewsWithIds.put(R.id.changePasswordButton, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // Three observed fields, one per child. Slot 5 is the button and 4 the title; slots 2 and 3
      // go to the two password inputs in the parent's parameter order, and slot 1 is the toolbar.
      super(bindingComponent, root, 3
          , (com.google.android.material.button.MaterialButton) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[2]
          , (mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) bindings[3]
          , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      // The children are registered before invalidateAll, which calls into each of them.
      setContainedBinding(this.currentPasswordInputLayout);
      setContainedBinding(this.newPasswordInputLayout);
      setContainedBinding(this.toolbarLayout);
      setRootTag(root);
      // By now the field initializer has set mDirtyFlags to all ones; this call replaces it with
      // 0x8.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x8L;
      }
      // Each child is invalidated as well, so its own views are rebound on the next pass.
      toolbarLayout.invalidateAll();
      currentPasswordInputLayout.invalidateAll();
      newPasswordInputLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // A child with unfinished work makes the whole screen pending, even when this mask is 0.
      if (toolbarLayout.hasPendingBindings()) {
          return true;
      }
      if (currentPasswordInputLayout.hasPendingBindings()) {
          return true;
      }
      if (newPasswordInputLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // All three children share this binding's lifecycle owner.
      toolbarLayout.setLifecycleOwner(lifecycleOwner);
      currentPasswordInputLayout.setLifecycleOwner(lifecycleOwner);
      newPasswordInputLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There are no variables, so every id is accepted without being stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Ids map 0 to the current password, 1 to the toolbar and 2 to the new password; they must
      // match the bit comments at the end of the class.
      switch (localFieldId) {
        case 0 :
            return onChangeCurrentPasswordInputLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
        case 1 :
            return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
        case 2 :
            return onChangeNewPasswordInputLayout((mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBinding) object, fieldId);
      }
      return false;
  }
  private boolean onChangeCurrentPasswordInputLayout(
      LayoutAppPasswordInputBinding CurrentPasswordInputLayout, int fieldId) {
      // Example: with the mask at 0, the current-password child reports BR._all, the mask becomes
      // 0x1, and true is returned. Any other fieldId returns false and leaves the mask as it was.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeNewPasswordInputLayout(
      LayoutAppPasswordInputBinding NewPasswordInputLayout, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  // The new-password input owns 0x4, so a toolbar change (0x2) plus this one gives
                  // 0x6.
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Clearing before the children run keeps any change they report during the pass for the
          // next one.
          mDirtyFlags = 0;
      }
      // The children run in a fixed order: toolbar, then current password, then new password.
      executeBindingsOn(toolbarLayout);
    executeBindingsOn(currentPasswordInputLayout);
    executeBindingsOn(newPasswordInputLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): currentPasswordInputLayout
      flag 1 (0x2L): toolbarLayout
      flag 2 (0x4L): newPasswordInputLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
