/*
 * Declares the typed handle for the item_mywallet layout: it exposes the title TextView and holds
 * the MyWalletItemViewModel, while a concrete subclass implements setViewModel and the view
 * updates. The static inflate and bind methods create or attach that handle, and the shorter
 * overloads pass the library's default binding component.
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

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.mine.MyWalletItemViewModel;

public abstract class ItemMywalletBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MyWalletItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; tvTitle is the view
   * found while mapping the layout.
   */
  protected ItemMywalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MyWalletItemViewModel viewModel);

  @Nullable
  public MyWalletItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMywalletBinding>inflateInternal(inflater, R.layout.item_mywallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ItemMywalletBinding>inflateInternal(inflater, R.layout.item_mywallet, null, false, component);
  }

  public static ItemMywalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMywalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_mywallet.
    return (ItemMywalletBinding)bind(component, view, R.layout.item_mywallet);
  }
}
