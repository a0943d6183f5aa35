package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

/**
 * Binding for dialog_loan_notify: a status image, title, description and one button.
 */
public abstract class DialogLoanNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton loanDialogPositiveButton;

  /**
   * Filled from slot 1, the first view with an id.
   */
  @NonNull
  public final ImageView loanStatusImage;

  /**
   * Views arrive in field order (description, title, button, image), which is not their slot
   * order.
   */
  protected DialogLoanNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView dialogTitle, MaterialButton loanDialogPositiveButton, ImageView
      loanStatusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dialogTitle = dialogTitle;
    this.loanDialogPositiveButton = loanDialogPositiveButton;
    this.loanStatusImage = loanStatusImage;
  }

  @NonNull
  public static DialogLoanNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogLoanNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, which also adds the view to
    // it.
    return ViewDataBinding.<DialogLoanNotifyBinding>inflateInternal(inflater, R.layout.dialog_loan_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoanNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogLoanNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result stays detached until the caller adds it.
    return ViewDataBinding.<DialogLoanNotifyBinding>inflateInternal(inflater, R.layout.dialog_loan_notify, null, false, component);
  }

  public static DialogLoanNotifyBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_loan_notify; all four views are then reachable as
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogLoanNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_loan_notify.
    return (DialogLoanNotifyBinding)bind(component, view, R.layout.dialog_loan_notify);
  }
}
