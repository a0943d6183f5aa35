/*
 * Gives typed fields for the item_my_loans layout: a date text plus eight sections, each made of a
 * Group, a title label and a value label, for status, requested and received amount, deadline,
 * current debt, paid amount, amount to be paid and penalty. Each static inflate and bind factory
 * passes R.layout.item_my_loans to the ViewDataBinding helpers and casts the result. A concrete
 * subclass assigns all 25 fields once through the protected constructor.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class ItemMyLoansBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so it
   * can hide or show a whole section at once.
   */
  @NonNull
  public final Group amountToBePaidGroup;

  /**
   * Title and value labels come in pairs; each value label is the text to change for its section.
   */
  @NonNull
  public final TextView amountToBePaidTitleLabel;

  @NonNull
  public final TextView amountToBePaidValueLabel;

  /**
   * Same Group role as the other groups, for the current debt section.
   */
  @NonNull
  public final Group currentDebtGroup;

  @NonNull
  public final TextView currentDebtTitleLabel;

  @NonNull
  public final TextView currentDebtValueLabel;

  /**
   * Group for the deadline section; set its visibility rather than each label's.
   */
  @NonNull
  public final Group deadLineGroup;

  @NonNull
  public final TextView deadLineTitleLabel;

  @NonNull
  public final TextView deadLineValueLabel;

  /**
   * Mapped from the id loans_date, the only field here whose name differs from its view id.
   */
  @NonNull
  public final TextView loansDate;

  /**
   * Group for the paid amount section.
   */
  @NonNull
  public final Group paidAmountGroup;

  @NonNull
  public final TextView paidAmountTitleLabel;

  @NonNull
  public final TextView paidAmountValueLabel;

  /**
   * Group for the penalty section.
   */
  @NonNull
  public final Group penaltyGroup;

  @NonNull
  public final TextView penaltyTitleLabel;

  @NonNull
  public final TextView penaltyValueLabel;

  /**
   * Group for the received amount section.
   */
  @NonNull
  public final Group receivedAmountGroup;

  @NonNull
  public final TextView receivedAmountTitleLabel;

  @NonNull
  public final TextView receivedAmountValueLabel;

  /**
   * Group for the requested amount section.
   */
  @NonNull
  public final Group requestedAmountGroup;

  @NonNull
  public final TextView requestedAmountTitleLabel;

  @NonNull
  public final TextView requestedAmountValueLabel;

  /**
   * Group for the status section.
   */
  @NonNull
  public final Group statusGroup;

  @NonNull
  public final TextView statusTitleLabel;

  @NonNull
  public final TextView statusValueLabel;

  /**
   * The subclass passes the 25 views by array index in this exact order, so adding or reordering a
   * parameter means changing that call as well.
   */
  protected ItemMyLoansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group amountToBePaidGroup, TextView amountToBePaidTitleLabel,
      TextView amountToBePaidValueLabel, Group currentDebtGroup, TextView currentDebtTitleLabel,
      TextView currentDebtValueLabel, Group deadLineGroup, TextView deadLineTitleLabel,
      TextView deadLineValueLabel, TextView loansDate, Group paidAmountGroup,
      TextView paidAmountTitleLabel, TextView paidAmountValueLabel, Group penaltyGroup,
      TextView penaltyTitleLabel, TextView penaltyValueLabel, Group receivedAmountGroup,
      TextView receivedAmountTitleLabel, TextView receivedAmountValueLabel,
      Group requestedAmountGroup, TextView requestedAmountTitleLabel,
      TextView requestedAmountValueLabel, Group statusGroup, TextView statusTitleLabel,
      TextView statusValueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToBePaidGroup = amountToBePaidGroup;
    this.amountToBePaidTitleLabel = amountToBePaidTitleLabel;
    this.amountToBePaidValueLabel = amountToBePaidValueLabel;
    this.currentDebtGroup = currentDebtGroup;
    this.currentDebtTitleLabel = currentDebtTitleLabel;
    this.currentDebtValueLabel = currentDebtValueLabel;
    this.deadLineGroup = deadLineGroup;
    this.deadLineTitleLabel = deadLineTitleLabel;
    this.deadLineValueLabel = deadLineValueLabel;
    this.loansDate = loansDate;
    this.paidAmountGroup = paidAmountGroup;
    this.paidAmountTitleLabel = paidAmountTitleLabel;
    this.paidAmountValueLabel = paidAmountValueLabel;
    this.penaltyGroup = penaltyGroup;
    this.penaltyTitleLabel = penaltyTitleLabel;
    this.penaltyValueLabel = penaltyValueLabel;
    this.receivedAmountGroup = receivedAmountGroup;
    this.receivedAmountTitleLabel = receivedAmountTitleLabel;
    this.receivedAmountValueLabel = receivedAmountValueLabel;
    this.requestedAmountGroup = requestedAmountGroup;
    this.requestedAmountTitleLabel = requestedAmountTitleLabel;
    this.requestedAmountValueLabel = requestedAmountValueLabel;
    this.statusGroup = statusGroup;
    this.statusTitleLabel = statusTitleLabel;
    this.statusValueLabel = statusValueLabel;
  }

  @NonNull
  public static ItemMyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params but the view stays detached.
    return (ItemMyLoansBinding)ViewDataBinding.<ItemMyLoansBinding>inflateInternal(inflater, R.layout.item_my_loans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply.
    return (ItemMyLoansBinding)ViewDataBinding.<ItemMyLoansBinding>inflateInternal(inflater, R.layout.item_my_loans, null, false, component);
  }

  public static ItemMyLoansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyLoansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_my_loans for this layout id and cast to hold.
    return (ItemMyLoansBinding)bind(component, view, R.layout.item_my_loans);
  }
}
