/*
 * Exposes the views of the item_make_money layout as typed final fields, including a nested
 * RecyclerView, and holds the MakeMoneyItemViewModel they show. The static inflate and bind
 * methods create or wrap a view tree for R.layout.item_make_money through ViewDataBinding and cast
 * the result to this type. The concrete subclass implements setViewModel, and callers set a model
 * after obtaining the binding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyItemViewModel;

public abstract class ItemMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected MakeMoneyItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the subclass's table of observable fields; the views come from the
   * inflated layout and are stored as given.
   */
  protected ItemMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RecyclerView recyclerView, RelativeLayout rlInfo, TextView tvCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind; the parameter is
   * nullable.
   */
  public abstract void setViewModel(@Nullable MakeMoneyItemViewModel viewModel);

  @Nullable
  public MakeMoneyItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMakeMoneyBinding>inflateInternal(inflater, R.layout.item_make_money, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMakeMoneyBinding>inflateInternal(inflater, R.layout.item_make_money, null, false, component);
  }

  /**
   * Wraps a root view already inflated from item_make_money rather than inflating a new one.
   */
  public static ItemMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMakeMoneyBinding)bind(component, view, R.layout.item_make_money);
  }
}
