/*
 * Holds typed references to the views of the activity_report_receiver layout and to the
 * ReportReceiverViewModel bound to it, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding, which returns the concrete subclass that implements
 * setViewModel and the rebinding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.earn.ReportReceiverViewModel;

public abstract class ActivityReportReceiverBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRece;

  @NonNull
  public final TextView tvReceNum;

  @Bindable
  protected ReportReceiverViewModel mViewModel;

  protected ActivityReportReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, RecyclerView recycler, TextView tvBill, TextView tvNum,
      TextView tvPrice, TextView tvRece, TextView tvReceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the toolbar binding as contained ties it to this binding, so its rebind requests
    // are handled together with this one.
    setContainedBinding(this.include);
    this.recycler = recycler;
    this.tvBill = tvBill;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRece = tvRece;
    this.tvReceNum = tvReceNum;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind; getViewModel only returns the
   * value stored last, null until one is set.
   */
  public abstract void setViewModel(@Nullable ReportReceiverViewModel viewModel);

  @Nullable
  public ReportReceiverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds; root supplies layout parameters
    // and receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<ActivityReportReceiverBinding>inflateInternal(inflater, R.layout.activity_report_receiver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportReceiverBinding>inflateInternal(inflater, R.layout.activity_report_receiver, null, false, component);
  }

  public static ActivityReportReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_report_receiver layout for the cast to this type to
    // hold.
    return (ActivityReportReceiverBinding)bind(component, view, R.layout.activity_report_receiver);
  }
}
