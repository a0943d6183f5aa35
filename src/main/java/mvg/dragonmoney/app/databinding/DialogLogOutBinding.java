/*
 * Gives typed access to the four views of the log-out dialog: two buttons and two text views. An
 * instance comes either from inflating R.layout.dialog_log_out through one of the inflate
 * overloads or from wrapping an already inflated tree with bind. Every path ends in
 * ViewDataBinding's static helpers, which create the concrete subclass, and that subclass fills
 * the final fields through the protected constructor.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class DialogLogOutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dialogLogOutNo;

  @NonNull
  public final MaterialButton dialogLogOutYes;

  @NonNull
  public final TextView logOutDesc;

  @NonNull
  public final TextView logOutTitle;

  /**
   * The subclass passes the views in this parameter order (no, yes, description, title), which
   * differs from their slot order in its view map.
   */
  protected DialogLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogLogOutNo, MaterialButton dialogLogOutYes, TextView logOutDesc,
      TextView logOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLogOutNo = dialogLogOutNo;
    this.dialogLogOutYes = dialogLogOutYes;
    this.logOutDesc = logOutDesc;
    this.logOutTitle = logOutTitle;
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogOutBinding>inflateInternal(inflater, R.layout.dialog_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no container layout
    // params are applied to it; the caller must add it somewhere itself.
    return ViewDataBinding.<DialogLogOutBinding>inflateInternal(inflater, R.layout.dialog_log_out, null, false, component);
  }

  public static DialogLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding for this layout id, and the cast narrows the
    // ViewDataBinding it returns.
    return (DialogLogOutBinding)bind(component, view, R.layout.dialog_log_out);
  }
}
