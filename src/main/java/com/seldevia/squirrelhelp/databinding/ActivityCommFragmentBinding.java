/*
 * Declares the binding for the common fragment-host screen: a FrameLayout that holds fragments,
 * the included toolbar binding and a BaseViewModel slot. It also provides factory methods that
 * inflate or attach activity_comm_fragment and return the concrete binding. The overloads without
 * a component use the default binding component.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

public abstract class ActivityCommFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommToolbarBinding include;

  /**
   * Any BaseViewModel can be stored here. The subclass passes its baseViewModel on to the toolbar.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityCommFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, CommToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    // Registers the toolbar as contained, so its rebind requests go through this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ActivityCommFragmentBinding>inflateInternal(inflater, R.layout.activity_comm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityCommFragmentBinding>inflateInternal(inflater, R.layout.activity_comm_fragment, null, false, component);
  }

  @NonNull
  public static ActivityCommFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_comm_fragment root instead of inflating a new one.
    return (ActivityCommFragmentBinding)bind(component, view, R.layout.activity_comm_fragment);
  }
}
