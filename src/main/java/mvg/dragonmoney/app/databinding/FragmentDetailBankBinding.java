/*
 * Exposes the views of the fragment_detail_bank layout as typed, non-null fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_detail_bank layout id, and the concrete subclass then hands the views it located to the
 * protected constructor. The three included layouts are held as their own binding objects rather
 * than as plain views, so callers reach their inner views through those bindings.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mvg.dragonmoney.app.R;

public abstract class FragmentDetailBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailBankTitleTextView;

  @NonNull
  public final View guideLine;

  @NonNull
  public final TextView htmlView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final CardView instructionButton;

  @NonNull
  public final LinearLayout instructionDetailLayout;

  @NonNull
  public final ImageView instructionIcon;

  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Typed as the binding of the included input layout, so its inner views come from that binding
   * rather than from this root.
   */
  @NonNull
  public final LayoutAppInputBinding ticketIdLayout;

  @NonNull
  public final LayoutAppPasswordInputBinding ticketPasswordLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of observed
   * slots the base class reserves, which the subclass sets to one per included binding.
   */
  protected FragmentDetailBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailBankTitleTextView, View guideLine, TextView htmlView, ImageView iconArrow,
      CardView instructionButton, LinearLayout instructionDetailLayout, ImageView instructionIcon,
      TextView instructionTitle, MaterialButton submitButton, LayoutAppInputBinding ticketIdLayout,
      LayoutAppPasswordInputBinding ticketPasswordLayout, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBankTitleTextView = detailBankTitleTextView;
    this.guideLine = guideLine;
    this.htmlView = htmlView;
    this.iconArrow = iconArrow;
    this.instructionButton = instructionButton;
    this.instructionDetailLayout = instructionDetailLayout;
    this.instructionIcon = instructionIcon;
    this.instructionTitle = instructionTitle;
    this.submitButton = submitButton;
    this.ticketIdLayout = ticketIdLayout;
    this.ticketPasswordLayout = ticketPasswordLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Inflates under root with the default binding component; with attachToRoot false,
   * LayoutInflater uses root only for layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentDetailBankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBankBinding>inflateInternal(inflater, R.layout.fragment_detail_bank, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the inflated root has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentDetailBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBankBinding>inflateInternal(inflater, R.layout.fragment_detail_bank, null, false, component);
  }

  public static FragmentDetailBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailBankBinding)bind(component, view, R.layout.fragment_detail_bank);
  }
}
