/*
 * Exposes the views of the item_help_earn layout as typed final fields and holds the
 * HelpEarnItemViewModel they display. The static inflate and bind methods create or wrap a view
 * tree for R.layout.item_help_earn through ViewDataBinding and cast the result to this type. The
 * concrete subclass implements setViewModel and writes the model's values into these views, so
 * callers obtain a binding first and then set the model on it.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnItemViewModel;
import com.william.gradient.GradientTextView;

public abstract class ItemHelpEarnBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView gradientTextView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected HelpEarnItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable fields the subclass can listen to; the view
   * arguments come from the inflated layout and are stored as given.
   */
  protected ItemHelpEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView gradientTextView, ImageView ivHead, LinearLayout llRight, TextView tvApp,
      TextView tvDevice, TextView tvName, TextView tvPrice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientTextView = gradientTextView;
    this.ivHead = ivHead;
    this.llRight = llRight;
    this.tvApp = tvApp;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; a null model is
   * accepted and leaves the views bound to null and zero values.
   */
  public abstract void setViewModel(@Nullable HelpEarnItemViewModel viewModel);

  @Nullable
  public HelpEarnItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemHelpEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpEarnBinding>inflateInternal(inflater, R.layout.item_help_earn, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is attached nowhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemHelpEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpEarnBinding>inflateInternal(inflater, R.layout.item_help_earn, null, false, component);
  }

  /**
   * Wraps a root view that was already inflated from item_help_earn instead of inflating a new
   * one.
   */
  public static ItemHelpEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpEarnBinding)bind(component, view, R.layout.item_help_earn);
  }
}
