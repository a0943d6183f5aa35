package mvg.dragonmoney.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.BR;
import mvg.dragonmoney.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  /**
   * Index 0 is the root ConstraintLayout; the includes go to slots 1 to 5, and views with ids go to
   * slots 6 to 8, 9 slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the three plain views with ids to slots 6 to 8.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 9 must equal the count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The includes are children of slot 0. Name, slot and layout are parallel arrays: the toolbar
    // is slot 1 and the four rows are slots 2 to 5. All four rows share one layout.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_user_profile_button", "layout_user_profile_button", "layout_user_profile_button", "layout_user_profile_button"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {R.layout.layout_toolbar,
            R.layout.layout_user_profile_button,
            R.layout.layout_user_profile_button,
            R.layout.layout_user_profile_button,
            R.layout.layout_user_profile_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 6);
    sViewsWithIds.put(R.id.darkModeTitleTextView, 7);
    sViewsWithIds.put(R.id.darkModeSwitchButton, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root once and fills a 9-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order. For example,
   * changePasswordButton comes from slot 3, myEmailButton from slot 2, and logOutButton from slot
   * 5.
   */
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local fields, one per included binding, matching the onFieldChange cases.
    super(bindingComponent, root, 5
      , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[3]
      , (androidx.appcompat.widget.SwitchCompat) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[4]
      , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[5]
      , (mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (mvg.dragonmoney.app.databinding.LayoutToolbarBinding) bindings[1]
      );
    // The order here, toolbar, email, password, language, log out, fixes local field ids 0 to 4
    // and flags 0x1 to 0x10. Reordering it breaks the onFieldChange cases.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.myEmailButton);
    setContainedBinding(this.changePasswordButton);
    setContainedBinding(this.languageButton);
    setContainedBinding(this.logOutButton);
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
        // 0x20 is flag 5. The five child flags stay clear because each child is invalidated
        // directly below.
        mDirtyFlags = 0x20L;
    }
    toolbarLayout.invalidateAll();
    myEmailButton.invalidateAll();
    changePasswordButton.invalidateAll();
    languageButton.invalidateAll();
    logOutButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked one by one, and the first with pending work ends the check.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (myEmailButton.hasPendingBindings()) {
      return true;
    }
    if (changePasswordButton.hasPendingBindings()) {
      return true;
    }
    if (languageButton.hasPendingBindings()) {
      return true;
    }
    if (logOutButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each included row gets the same owner, so any LiveData inside the rows follows this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    myEmailButton.setLifecycleOwner(lifecycleOwner);
    changePasswordButton.setLifecycleOwner(lifecycleOwner);
    languageButton.setLifecycleOwner(lifecycleOwner);
    logOutButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 4 match the setContainedBinding order. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((mvg.dragonmoney.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeMyEmailButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
      case 2 :
        return onChangeChangePasswordButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
      case 3 :
        return onChangeLanguageButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
      case 4 :
        return onChangeLogOutButton((mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding) object, fieldId);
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
  private boolean onChangeMyEmailButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding MyEmailButton, int fieldId) {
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
  private boolean onChangeChangePasswordButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding ChangePasswordButton, int fieldId) {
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
  private boolean onChangeLanguageButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding LanguageButton, int fieldId) {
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
  private boolean onChangeLogOutButton(mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBinding LogOutButton, int fieldId) {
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the five children run, so a change raised during this pass is
      // kept for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(myEmailButton);
    executeBindingsOn(changePasswordButton);
    executeBindingsOn(languageButton);
    executeBindingsOn(logOutButton);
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
      flag 1 (0x2L): myEmailButton
      flag 2 (0x4L): changePasswordButton
      flag 3 (0x8L): languageButton
      flag 4 (0x10L): logOutButton
      flag 5 (0x20L): null
    flag mapping end*/
}
