package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;

/**
 * Binding for activity_crash_report: the stack trace text and the button that copies it.
 */
public abstract class ActivityCrashReportBinding extends ViewDataBinding {
  /**
   * Set once from bindings slot 2 by the Impl constructor and never reassigned.
   */
  @NonNull
  public final Button button;

  /**
   * Set once from bindings slot 1 by the Impl constructor.
   */
  @NonNull
  public final TextView textCallStack;

  /**
   * _localFieldCount is the number of observed fields. ActivityCrashReportBindingImpl passes 0.
   */
  protected ActivityCrashReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textCallStack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textCallStack = textCallStack;
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCrashReportBinding>inflateInternal(inflater, R.layout.activity_crash_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root tag of activity_crash_report are not
    // applied.
    return ViewDataBinding.<ActivityCrashReportBinding>inflateInternal(inflater, R.layout.activity_crash_report, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_crash_report. Any other layout fails the cast
   * below.
   */
  public static ActivityCrashReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCrashReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_crash_report.
    return (ActivityCrashReportBinding)bind(component, view, R.layout.activity_crash_report);
  }
}
