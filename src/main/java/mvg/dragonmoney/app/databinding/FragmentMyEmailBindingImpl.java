/*
 * Concrete binding for the email-change screen; it holds no data variables and only coordinates
 * two included layouts, the toolbar and the input. The constructor resolves five view slots,
 * registers both includes as children and then marks everything dirty. A child's change lands in
 * onFieldChange and sets that child's bit in mDirtyFlags, and executeBindings clears the flags and
 * flushes both children. Every read and write of mDirtyFlags in the methods happens under the
 * instance lock.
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

public class FragmentMyEmailBindingImpl extends FragmentMyEmailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root ConstraintLayout, 1 and 2 are the toolbar and input includes
    // declared inside slot 0, and 3 and 4 are the id-tagged views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_app_input"},
        new int[] {1, 2},
        new int[] {R.layout.layout_toolbar,
            R.layout.layout_app_input});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.changeEmailTitleTextView, 3);
    sViewsWithIds.put(R.id.submitButton, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 must match the slot count given to sIncludes so that every index the private
    // constructor reads exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives one observed slot per include, matching cases 0 and 1 in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
      );
    // Registering the include as a child is what routes its changes back into onFieldChange.
    setContainedBinding(this.changeEmailLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the lookup tag from the root layout now that it has been resolved into a field.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarLayout);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Runs last because it calls into both includes, which the super constructor must already have
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x4 alone marks a full rebind, discarding any per-child
        // bits and replacing the all-ones starting value during construction.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    changeEmailLayout.invalidateAll();
    // Only schedules the work; executeBindings does it later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked under the lock first, then each child is asked outside it, and the
      // first true ends the check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (changeEmailLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    changeEmailLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Case numbers follow the dirty-bit order: the toolbar is 0 and the input is 1.
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeChangeEmailLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change is tracked; any other field id returns false and leaves the
      // flags alone. Example: flags at 0 become 0x1 here, and a later input change makes them 0x3.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeChangeEmailLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding ChangeEmailLayout, int fieldId) {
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
      // Flags are reset before the flush, and both children are flushed whichever bits were set,
      // so a change reported during the flush leaves a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(changeEmailLayout);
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
      flag 1 (0x2L): changeEmailLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
