/*
 * Declares the typed view holder for the item_price_compare layout. It exposes the head image,
 * name, price and two rounded label views, together with the PriceCompareItemViewModel that drives
 * them. The inflate and bind entry points all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_price_compare, so they only work for views built from that layout. The concrete
 * subclass fills the view fields and implements setViewModel.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.RoundTextView;
import com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareItemViewModel;

public abstract class ItemPriceCompareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundTextView tvApp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvType;

  /**
   * Set by the concrete setViewModel; getViewModel and the binding pass read it back unchanged.
   */
  @Bindable
  protected PriceCompareItemViewModel mViewModel;

  protected ItemPriceCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RoundTextView tvApp, TextView tvName, TextView tvPrice, RoundTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvApp = tvApp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable PriceCompareItemViewModel viewModel);

  @Nullable
  public PriceCompareItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceCompareBinding>inflateInternal(inflater, R.layout.item_price_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no parent layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceCompareBinding>inflateInternal(inflater, R.layout.item_price_compare, null, false, component);
  }

  public static ItemPriceCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_price_compare tree for the cast of the base bind result to
    // hold.
    return (ItemPriceCompareBinding)bind(component, view, R.layout.item_price_compare);
  }
}
