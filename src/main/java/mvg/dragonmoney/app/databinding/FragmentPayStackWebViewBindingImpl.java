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
 * Binding with one toolbar include and one WebView, and no variables.
 */
public class FragmentPayStackWebViewBindingImpl extends FragmentPayStackWebViewBinding {

  /**
   * Index 0 is the root ConstraintLayout; the include goes to slot 1, and the view with an id goes
   * to slot 2, 3 slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The WebView takes slot 2, which the constructor casts from bindings[2].
    sViewsWithIds.put(R.id.payStackWebView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPayStackWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 here must match the IncludedLayouts size and the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPayStackWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, one per included binding, matching the onFieldChange cases.
    super(bindingComponent, root, 1
      , (android.webkit.WebView) bindings[2]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
      );
    // Makes this binding the include's container, so rebinds the toolbar requests are passed up
    // here.
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read. setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit. 0x1 belongs to the toolbar include.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include's own pending work also makes this binding pending.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar. Unknown ids return false and trigger no rebind.
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(mvg.dragonmoney.app.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
    switch (fieldId) {
      // Only whole-binding changes are tracked, setting flag 0.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a change raised while the include rebinds keeps the binding dirty.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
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
      flag 1 (0x2L): null
    flag mapping end*/
}
