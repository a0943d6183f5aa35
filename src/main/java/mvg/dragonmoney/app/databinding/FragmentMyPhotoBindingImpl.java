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
 * Tracks both includes as local fields: toolbarLayout is field 0 with bit 0x1, and
 * selfiePhotoLayout is field 1 with bit 0x2.
 */
public class FragmentMyPhotoBindingImpl extends FragmentMyPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 5 slots: root at 0, toolbarLayout at 1, selfiePhotoLayout at 2, titleTextView at 3,
    // submitButton at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes are hosted by slot 0. The names, the slots {1, 2} and the layout ids are
    // matched by index, so all three arrays must change together.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_photo"},
        new int[] {1, 2},
        new int[] {R.layout.layout_toolbar,
            R.layout.layout_photo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.submitButton, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMyPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field per include, in slot order, matching the onFieldChange cases.
    super(bindingComponent, root, 2
      , (mvg.dragonmoney.app.databinding.LayoutPhotoBinding) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag mapBindings read; setRootTag then marks the root as this binding's.
    this.mboundView0.setTag(null);
    // Makes each include rebind through this binding, so that executeBindings here drives it.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.selfiePhotoLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit; lower bits are the includes.
        mDirtyFlags = 0x4L;
    }
    // Also invalidates both includes; otherwise their own bindings would not rerun on a full
    // refresh.
    toolbarLayout.invalidateAll();
    selfiePhotoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts, even when this binding's own flags are clear.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (selfiePhotoLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to both includes explicitly, so that they observe with the same
    // lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    selfiePhotoLayout.setLifecycleOwner(lifecycleOwner);
  }

  // The layout declares no variables, so every id is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are the local field ids from the constructor order. Any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeSelfiePhotoLayout((mvg.dragonmoney.app.databinding.LayoutPhotoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change of the include marks it dirty. Any other field id returns
      // false and schedules nothing.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSelfiePhotoLayout(mvg.dragonmoney.app.databinding.LayoutPhotoBinding SelfiePhotoLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // Sets only the selfie bit and keeps whatever other bits are already pending.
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
      mDirtyFlags = 0;
    }
    // Runs each include's pending bindings after the flags are cleared. An include with nothing
    // pending does no work.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(selfiePhotoLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): selfiePhotoLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
