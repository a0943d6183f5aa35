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

/**
 * Binding for dialog_contacts_warning: title, message and the accept and decline buttons.
 */
public abstract class DialogContactsWarningBinding extends ViewDataBinding {
  /**
   * Filled from slot 3; warningDeclineButton comes from slot 4.
   */
  @NonNull
  public final MaterialButton warningAcceptButton;

  @NonNull
  public final MaterialButton warningDeclineButton;

  @NonNull
  public final TextView warningDesc;

  @NonNull
  public final TextView warningTitle;

  /**
   * Views arrive in field order (accept, decline, desc, title), which is not their slot order.
   */
  protected DialogContactsWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton warningAcceptButton, MaterialButton warningDeclineButton, TextView warningDesc,
      TextView warningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningAcceptButton = warningAcceptButton;
    this.warningDeclineButton = warningDeclineButton;
    this.warningDesc = warningDesc;
    this.warningTitle = warningTitle;
  }

  @NonNull
  public static DialogContactsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogContactsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, which also adds the view to
    // it.
    return ViewDataBinding.<DialogContactsWarningBinding>inflateInternal(inflater, R.layout.dialog_contacts_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogContactsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result stays detached until the caller adds it.
    return ViewDataBinding.<DialogContactsWarningBinding>inflateInternal(inflater, R.layout.dialog_contacts_warning, null, false, component);
  }

  public static DialogContactsWarningBinding bind(@NonNull View view) {
    // For a dialog view already inflated from dialog_contacts_warning; the buttons and texts are
    // then reachable as fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogContactsWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_contacts_warning.
    return (DialogContactsWarningBinding)bind(component, view, R.layout.dialog_contacts_warning);
  }
}
