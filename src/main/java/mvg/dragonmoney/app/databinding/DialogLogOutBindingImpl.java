/*
 * Concrete binding for the log-out dialog. It maps the inflated tree into five slots, hands slots
 * 1 to 4 to the parent's typed fields and keeps slot 0, the root ConstraintLayout, for itself.
 * With no variables and nothing observed, its only state is a dirty flag guarded by the instance
 * lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public class DialogLogOutBindingImpl extends DialogLogOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its index in the array that mapBindings fills; index 0 is reserved for
    // the root, giving five slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.log_out_title, 1);
    sViewsWithIds.put(R.id.log_out_desc, 2);
    sViewsWithIds.put(R.id.dialog_log_out_yes, 3);
    sViewsWithIds.put(R.id.dialog_log_out_no, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root once and returns an array of length 5, indexed as in
      // sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0 because nothing is observed. The casts take slots 4, 3, 2, 1 to
      // match the parent's order: no button, yes button, description, title.
      super(bindingComponent, root, 0
          , (com.google.android.material.button.MaterialButton) bindings[4]
          , (com.google.android.material.button.MaterialButton) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Field initializers run right after the super call, so mDirtyFlags is all ones here;
      // invalidateAll narrows it to 0x1 and schedules the first pass.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      // The flag is set under the lock before the rebind is requested, so a concurrent
      // hasPendingBindings already sees work pending.
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The binding holds no variables, so every id is reported as accepted and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Clearing the flag is the whole pass, because there are no expressions to evaluate.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
