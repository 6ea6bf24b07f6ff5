/*
 * Declares the four views of the task check row, plus its bindable view model, and offers static
 * ways to build the binding. The inflate overloads inflate R.layout.item_task_check either into a
 * parent or alone, while bind wraps a view that is already inflated. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete
 * binding decides how a new view model triggers a rebind.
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
import com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel;

public abstract class ItemTaskCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvRange;

  /**
   * Subclasses write this field in setViewModel. getViewModel returns it and gives null until a
   * model is set.
   */
  @Bindable
  protected TaskDetailsItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observables that a subclass can register. The views arrive
   * already found, so this constructor only stores them.
   */
  protected ItemTaskCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ImageView ivUpload, TextView tvCont, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivUpload = ivUpload;
    this.tvCont = tvCont;
    this.tvRange = tvRange;
  }

  public abstract void setViewModel(@Nullable TaskDetailsItemViewModel viewModel);

  @Nullable
  public TaskDetailsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTaskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemTaskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; inflateInternal returns the
    // binding built for this layout.
    return ViewDataBinding.<ItemTaskCheckBinding>inflateInternal(inflater, R.layout.item_task_check, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTaskCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemTaskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the root on its own without adding it anywhere.
    return ViewDataBinding.<ItemTaskCheckBinding>inflateInternal(inflater, R.layout.item_task_check, null, false, component);
  }

  public static ItemTaskCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTaskCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_task_check over an existing view instead of inflating
    // a new one.
    return (ItemTaskCheckBinding)bind(component, view, R.layout.item_task_check);
  }
}
