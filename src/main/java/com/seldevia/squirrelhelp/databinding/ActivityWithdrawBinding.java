/*
 * Declares the typed binding for the withdraw screen. The amount field, the two payout radio
 * buttons, the fee, amount and price text lines, the withdraw button and the toolbar include are
 * public finals, and the WithdrawViewModel is kept for the concrete subclass to bind. The
 * constructor registers the toolbar as a child binding. The static inflate and bind methods all
 * resolve to ViewDataBinding with the activity_withdraw layout id.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.RoundTextView;
import com.seldevia.squirrelhelp.viewmodel.mine.WithdrawViewModel;

/**
 * Typed binding for activity_withdraw: the amount field, the two payout choices, the fee and
 * amount lines and the withdraw button.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnWithdraw;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldfee;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected WithdrawViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, btnWithdraw first and tvPrice
   * last. The subclass's arguments must match this order, or views of the same type, such as the
   * two radio buttons or the four text views, end up in each other's fields without any cast
   * error.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnWithdraw, EditText etPrice, CommToolbarBinding include, RadioButton rbAlipay,
      RadioButton rbWx, TextView tvFee, TextView tvMoney, TextView tvOldfee, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etPrice = etPrice;
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    // Assigned after the include is registered; the order among these plain assignments does not
    // matter.
    this.rbAlipay = rbAlipay;
    this.rbWx = rbWx;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvOldfee = tvOldfee;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but with an explicitly given binding component.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root view comes back detached.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
