/*
 * Gives typed access to the views of the layout_main_calculator layout: two seek bars, two
 * material buttons, a frame layout and a set of text views. It also provides static factories that
 * inflate that layout or bind an existing view to it. The constructor is the single place the
 * fields get their values, so a subclass must locate every view before calling it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding with R.layout.layout_main_calculator.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

/**
 * Abstract: a subclass finds the views in the inflated tree and hands them to the protected
 * constructor.
 */
public abstract class LayoutMainCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar amountSeekBar;

  @NonNull
  public final TextView calculatedResultTextView;

  @NonNull
  public final FrameLayout costumerLvlLayout;

  @NonNull
  public final TextView customerLvlTextView;

  @NonNull
  public final TextView customerLvlTitleTextView;

  @NonNull
  public final TextView loanTotalSumTextView;

  @NonNull
  public final TextView loanTotalTermTextView;

  @NonNull
  public final TextView maxAmountTextView;

  @NonNull
  public final TextView maxTermTextView;

  @NonNull
  public final TextView minAmountTextView;

  @NonNull
  public final TextView minTermTextView;

  @NonNull
  public final MaterialButton redButton;

  @NonNull
  public final TextView setALoanTermTitleTextView;

  @NonNull
  public final TextView setALoanTitleTextView;

  @NonNull
  public final SeekBar termSeekBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton yellowButton;

  /**
   * Parameters follow the alphabetical order of the field names, and
   * LayoutMainCalculatorBindingImpl passes its binding slots in exactly this order. Most
   * parameters share the TextView type, so two swapped TextView arguments would not fail at
   * runtime but would silently point fields such as minAmountTextView and maxAmountTextView at
   * each other's views.
   */
  protected LayoutMainCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar amountSeekBar, TextView calculatedResultTextView, FrameLayout costumerLvlLayout,
      TextView customerLvlTextView, TextView customerLvlTitleTextView, TextView loanTotalSumTextView,
      TextView loanTotalTermTextView, TextView maxAmountTextView, TextView maxTermTextView,
      TextView minAmountTextView, TextView minTermTextView, MaterialButton redButton,
      TextView setALoanTermTitleTextView, TextView setALoanTitleTextView, SeekBar termSeekBar,
      TextView titleTextView, MaterialButton yellowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountSeekBar = amountSeekBar;
    this.calculatedResultTextView = calculatedResultTextView;
    this.costumerLvlLayout = costumerLvlLayout;
    this.customerLvlTextView = customerLvlTextView;
    this.customerLvlTitleTextView = customerLvlTitleTextView;
    this.loanTotalSumTextView = loanTotalSumTextView;
    this.loanTotalTermTextView = loanTotalTermTextView;
    this.maxAmountTextView = maxAmountTextView;
    this.maxTermTextView = maxTermTextView;
    this.minAmountTextView = minAmountTextView;
    this.minTermTextView = minTermTextView;
    this.redButton = redButton;
    this.setALoanTermTitleTextView = setALoanTermTitleTextView;
    this.setALoanTitleTextView = setALoanTitleTextView;
    this.termSeekBar = termSeekBar;
    this.titleTextView = titleTextView;
    this.yellowButton = yellowButton;
  }

  @NonNull
  public static LayoutMainCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root as part of inflation.
    return ViewDataBinding.<LayoutMainCalculatorBinding>inflateInternal(inflater, R.layout.layout_main_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so layout_ attributes on the
    // root are not resolved against any container.
    return ViewDataBinding.<LayoutMainCalculatorBinding>inflateInternal(inflater, R.layout.layout_main_calculator, null, false, component);
  }

  public static LayoutMainCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated; the cast assumes view
    // belongs to layout_main_calculator.
    return (LayoutMainCalculatorBinding)bind(component, view, R.layout.layout_main_calculator);
  }
}
