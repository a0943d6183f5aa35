/*
 * Concrete binding for the personal-info form; it holds no data variables and its job is to keep
 * six included layouts, the toolbar plus five inputs, in step with this binding. The constructor
 * resolves eleven view slots, registers every include as a child and then marks the whole tree
 * dirty. When an include reports a change, onFieldChange maps its local field id to one dirty bit,
 * and executeBindings clears all bits and flushes each include in turn. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings walk the includes in the same order,
 * and every read and write of mDirtyFlags in the methods is under the instance lock.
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

public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root layout, 1 the inner ConstraintLayout, 2 the toolbar include
    // inside slot 0, 3 to 7 the five input includes inside slot 1, and 8 to 10 the id-tagged
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_toolbar});
    // All five input includes share one layout name, so only their slot numbers, 3 to 7,
    // distinguish them.
    sIncludes.setIncludes(1, 
        new String[] {"layout_app_input", "layout_app_input", "layout_app_input", "layout_app_input", "layout_app_input"},
        new int[] {3, 4, 5, 6, 7},
        new int[] {R.layout.layout_app_input,
            R.layout.layout_app_input, R.layout.layout_app_input, R.layout.layout_app_input,
            R.layout.layout_app_input});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 8);
    sViewsWithIds.put(R.id.createLoanTitleTextView, 9);
    sViewsWithIds.put(R.id.submitButton, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 must equal the slot count given to sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields out of sequence: 3 is lastName, 4 firstName, 5 middleName, 6 id and 7
    // phone. Because all five share a type, swapping two indices would still compile but bind the
    // wrong input to a field. A local field count of 6 gives one observed slot per include,
    // matching cases 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
      , (android.widget.TextView) bindings[9]
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[4]
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[6]
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[5]
      , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[2]
      );
    // Each of the six includes is registered here or below; one left out would never report its
    // changes to onFieldChange.
    setContainedBinding(this.firstNameInputLayout);
    setContainedBinding(this.idInputLayout);
    setContainedBinding(this.lastNameInputLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The inner layout that holds the inputs also has its lookup tag cleared, like the root.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.middleNameInputLayout);
    setContainedBinding(this.phoneInputLayout);
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    // Called last because it reaches into all six includes, which exist only once super has
    // returned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 alone means a full rebind; assigning it drops any per-include bits and replaces
        // the all-ones starting value.
        mDirtyFlags = 0x40L;
    }
    toolbarLayout.invalidateAll();
    lastNameInputLayout.invalidateAll();
    firstNameInputLayout.invalidateAll();
    middleNameInputLayout.invalidateAll();
    idInputLayout.invalidateAll();
    phoneInputLayout.invalidateAll();
    // Queues the rebind; the work happens in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether its own or in one include, counts as pending; the includes are asked
      // outside the lock and the first true stops the walk.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (lastNameInputLayout.hasPendingBindings()) {
      return true;
    }
    if (firstNameInputLayout.hasPendingBindings()) {
      return true;
    }
    if (middleNameInputLayout.hasPendingBindings()) {
      return true;
    }
    if (idInputLayout.hasPendingBindings()) {
      return true;
    }
    if (phoneInputLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is pushed to all six includes so their observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    lastNameInputLayout.setLifecycleOwner(lifecycleOwner);
    firstNameInputLayout.setLifecycleOwner(lifecycleOwner);
    middleNameInputLayout.setLifecycleOwner(lifecycleOwner);
    idInputLayout.setLifecycleOwner(lifecycleOwner);
    phoneInputLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are not in slot order: 0 id, 1 lastName, 2 toolbar, 3 middleName, 4 phone, 5
    // firstName, and id n sets bit 1<<n. Example: a phone change (id 4) sets 0x10, and a later
    // firstName change (id 5) makes the flags 0x30.
    switch (localFieldId) {
      case 0 :
        return onChangeIdInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
      case 1 :
        return onChangeLastNameInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
      case 2 :
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 3 :
        return onChangeMiddleNameInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
      case 4 :
        return onChangePhoneInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
      case 5 :
        return onChangeFirstNameInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
    }
    // An unknown local field id is ignored and reports no change.
    return false;
  }
  private boolean onChangeIdInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding IdInputLayout, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change of the include is tracked; any other field id returns false
      // without touching the flags, and the five handlers below follow the same rule.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLastNameInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding LastNameInputLayout, int fieldId) {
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
  private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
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
  private boolean onChangeMiddleNameInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding MiddleNameInputLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePhoneInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding PhoneInputLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFirstNameInputLayout(mvg.dragonmoney.app.databinding.LayoutAppInputBinding FirstNameInputLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // All bits are cleared before the flush, and every include is flushed whichever bits were
      // set, so a change reported during the flush leaves a bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(lastNameInputLayout);
    executeBindingsOn(firstNameInputLayout);
    executeBindingsOn(middleNameInputLayout);
    executeBindingsOn(idInputLayout);
    executeBindingsOn(phoneInputLayout);
  }

  // The layout declares no variables, so every id is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): idInputLayout
      flag 1 (0x2L): lastNameInputLayout
      flag 2 (0x4L): toolbarLayout
      flag 3 (0x8L): middleNameInputLayout
      flag 4 (0x10L): phoneInputLayout
      flag 5 (0x20L): firstNameInputLayout
      flag 6 (0x40L): null
    flag mapping end*/
}
