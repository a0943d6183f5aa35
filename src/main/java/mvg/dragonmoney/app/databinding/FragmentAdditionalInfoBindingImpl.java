/*
 * Wires the additional-info layout into eight slots: two ConstraintLayouts kept privately, three
 * included child bindings and three plain views handed to the parent. The children are tracked as
 * observed fields 0 to 2, and a 4-bit dirty mask records which of them, or the whole screen, needs
 * a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each deal
 * with this binding's own state and then forward to all three children, so the screen acts as one
 * unit. Every read and write of the mask happens under the instance lock.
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

public class FragmentAdditionalInfoBindingImpl extends FragmentAdditionalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 and 1 are the two ConstraintLayouts, 2 to 4 the includes, and 5 to 7 the
    // views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Includes are grouped by the slot that contains them: slot 0 holds the toolbar at slot 2, and
    // slot 1 holds the two inputs at slots 3 and 4.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] { R.layout.layout_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_app_input", "layout_app_input"},
        new int[] {3, 4},
        new int[] { R.layout.layout_app_input,
            R.layout.layout_app_input});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 5);
    sViewsWithIds.put(R.id.additionalRecyclerView, 6);
    sViewsWithIds.put(R.id.submitButton, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentAdditionalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAdditionalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // A local field count of 3 reserves one observed field per child binding. The casts pass
      // slots 6, 3, 4, 7, 5, 2 to match the parent's parameter order.
      super(bindingComponent, root, 3
          , (androidx.recyclerview.widget.RecyclerView) bindings[6]
          , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[3]
          , (mvg.dragonmoney.app.databinding.LayoutAppInputBinding) bindings[4]
          , (com.google.android.material.button.MaterialButton) bindings[7]
          , (android.widget.TextView) bindings[5]
          , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[2]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
      this.mboundView1.setTag(null);
      // The children are registered before the first invalidateAll, which reaches into each of
      // them.
      setContainedBinding(this.birthDayInputLayout);
      setContainedBinding(this.sexInputLayout);
      setContainedBinding(this.toolbarLayout);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x8 is the whole-screen bit and replaces any child bits; each child is then
          // invalidated too, so the next pass redraws everything.
          mDirtyFlags = 0x8L;
      }
      toolbarLayout.invalidateAll();
      birthDayInputLayout.invalidateAll();
      sexInputLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The own mask is checked first, then each child in turn, so a child with pending work makes
      // the screen pending even when this mask is 0.
      if (toolbarLayout.hasPendingBindings()) {
          return true;
      }
      if (birthDayInputLayout.hasPendingBindings()) {
          return true;
      }
      if (sexInputLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Each child gets the same owner as this binding.
      toolbarLayout.setLifecycleOwner(lifecycleOwner);
      birthDayInputLayout.setLifecycleOwner(lifecycleOwner);
      sexInputLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId follows the observed-field order: 0 is the birth-day input, 1 the toolbar and
      // 2 the sex input. Any other id returns false and marks nothing.
      switch (localFieldId) {
        case 0 :
            return onChangeBirthDayInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
        case 1 :
            return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
        case 2 :
            return onChangeSexInputLayout((mvg.dragonmoney.app.databinding.LayoutAppInputBinding) object, fieldId);
      }
      return false;
  }
  private boolean onChangeBirthDayInputLayout(LayoutAppInputBinding BirthDayInputLayout, int fieldId) {
      // Only a whole-object change (BR._all) sets the child's bit; other field ids are ignored.
      // Example: after invalidateAll the mask is 0x8, and a birth-day change ORs in 0x1, giving
      // 0x9.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
      // From a clear mask, a toolbar change leaves 0x2, so hasPendingBindings returns true.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeSexInputLayout(LayoutAppInputBinding SexInputLayout, int fieldId) {
      // The sex input takes 0x4, the last child bit below the whole-screen 0x8.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // The mask is cleared before the children run, so a change reported during their pass
          // sets a fresh bit that remains for the next pass.
          mDirtyFlags = 0;
      }
      // Nothing is bound directly here; the pass only drives the three children, toolbar first.
      executeBindingsOn(toolbarLayout);
    executeBindingsOn(birthDayInputLayout);
    executeBindingsOn(sexInputLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): birthDayInputLayout
      flag 1 (0x2L): toolbarLayout
      flag 2 (0x4L): sexInputLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
