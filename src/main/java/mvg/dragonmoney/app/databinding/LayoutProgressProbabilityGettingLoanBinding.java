/*
 * Wraps the layout_progress_probability_getting_loan layout, exposing its two text views and its
 * progress bar as final fields. Static inflate methods build the view tree and the binding
 * together, while bind attaches a binding to a tree that already exists. Every overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart. That counterpart passes R.layout.layout_progress_probability_getting_loan to
 * ViewDataBinding, which produces the concrete subclass.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

public abstract class LayoutProgressProbabilityGettingLoanBinding extends ViewDataBinding {
  @NonNull
  public final TextView percentProbabilityOfGettingLoanDescriptionTextView;

  @NonNull
  public final ProgressBar percentProbabilityOfGettingLoanProgress;

  @NonNull
  public final TextView percentProbabilityOfGettingLoanTitleTextView;

  /**
   * The subclass supplies the views in field order; the title and description text views share a
   * type, so swapping those two arguments would compile and run with the texts crossed.
   */
  protected LayoutProgressProbabilityGettingLoanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView percentProbabilityOfGettingLoanDescriptionTextView,
      ProgressBar percentProbabilityOfGettingLoanProgress,
      TextView percentProbabilityOfGettingLoanTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percentProbabilityOfGettingLoanDescriptionTextView = percentProbabilityOfGettingLoanDescriptionTextView;
    this.percentProbabilityOfGettingLoanProgress = percentProbabilityOfGettingLoanProgress;
    this.percentProbabilityOfGettingLoanTitleTextView = percentProbabilityOfGettingLoanTitleTextView;
  }

  @NonNull
  public static LayoutProgressProbabilityGettingLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressProbabilityGettingLoanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root to resolve layout
    // parameters.
    return ViewDataBinding.<LayoutProgressProbabilityGettingLoanBinding>inflateInternal(inflater, R.layout.layout_progress_probability_getting_loan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressProbabilityGettingLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressProbabilityGettingLoanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, leaving the returned root view for the caller to place.
    return ViewDataBinding.<LayoutProgressProbabilityGettingLoanBinding>inflateInternal(inflater, R.layout.layout_progress_probability_getting_loan, null, false, component);
  }

  public static LayoutProgressProbabilityGettingLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressProbabilityGettingLoanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds as a cast only when view was inflated from this layout.
    return (LayoutProgressProbabilityGettingLoanBinding)bind(component, view, R.layout.layout_progress_probability_getting_loan);
  }
}
