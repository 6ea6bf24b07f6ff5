/*
 * Declares the typed view holder for the item_pop_menu layout. It exposes the line divider and the
 * tvName text view, and keeps the PopMenuItemViewModel shown in them. Every inflate and bind entry
 * point ends in ViewDataBinding.inflateInternal or bind with R.layout.item_pop_menu, which returns
 * the concrete subclass. Callers then hand it a model through setViewModel.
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
import com.seldevia.squirrelhelp.viewmodel.earn.PopMenuItemViewModel;

public abstract class ItemPopMenuBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last model passed to setViewModel, and getViewModel returns it unchanged; it stays
   * null until a model is set.
   */
  @Bindable
  protected PopMenuItemViewModel mViewModel;

  protected ItemPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete binding, which stores the model, flags it dirty and queues a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PopMenuItemViewModel viewModel);

  @Nullable
  public PopMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopMenuBinding>inflateInternal(inflater, R.layout.item_pop_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopMenuBinding>inflateInternal(inflater, R.layout.item_pop_menu, null, false, component);
  }

  public static ItemPopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_pop_menu tree; the base bind returns a ViewDataBinding,
    // which is cast to this type.
    return (ItemPopMenuBinding)bind(component, view, R.layout.item_pop_menu);
  }
}
