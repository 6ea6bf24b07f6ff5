/*
 * Declares the abstract binding for layout item_help_earn1. It exposes six of the layout's views
 * as public final fields, plus a @Bindable HelpEarnSimpleItemViewModel reference whose setter the
 * subclass provides. The static inflate overloads build the view tree and its binding in one step,
 * and bind attaches a binding to a view that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.RoundTextView;
import com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHelpEarn1Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RoundTextView tvApp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvType;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until a view
   * model is set.
   */
  @Bindable
  protected HelpEarnSimpleItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register, and
   * each view argument is stored in its matching final field.
   */
  protected ItemHelpEarn1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, RelativeLayout rlTop, RoundTextView tvApp, TextView tvName,
      TextView tvPrice, RoundTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlTop = rlTop;
    this.tvApp = tvApp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable HelpEarnSimpleItemViewModel viewModel);

  @Nullable
  public HelpEarnSimpleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHelpEarn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, though root is still passed
    // to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpEarn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpEarn1Binding>inflateInternal(inflater, R.layout.item_help_earn1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpEarn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpEarn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view that has no parent.
    return ViewDataBinding.<ItemHelpEarn1Binding>inflateInternal(inflater, R.layout.item_help_earn1, null, false, component);
  }

  public static ItemHelpEarn1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpEarn1Binding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_help_earn1 tells the base bind which layout the view came from, and the result
    // is cast to this class.
    return (ItemHelpEarn1Binding)bind(component, view, R.layout.item_help_earn1);
  }
}
