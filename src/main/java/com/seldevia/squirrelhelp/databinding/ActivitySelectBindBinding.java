/*
 * Declares the typed binding for the bind-choice screen. It holds the toolbar include and the
 * @Bindable view model, and its static inflate and bind entry points all go through
 * ViewDataBinding with the activity_select_bind layout id. The concrete subclass supplies
 * setViewModel and does the binding work, while this class keeps the state that both sides read
 * and write.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.user.SelectBindViewModel;

/**
 * Typed binding for activity_select_bind: a toolbar include; the two bind choices are bound to
 * SelectBindViewModel by the subclass.
 */
public abstract class ActivitySelectBindBinding extends ViewDataBinding {
  /**
   * Public and final so the screen can reach the toolbar's own views; assigned once in the
   * constructor.
   */
  @NonNull
  public final CommToolbarBinding include;

  /**
   * Written by the subclass's setViewModel, then read back both by getViewModel and during the
   * subclass's binding pass.
   */
  @Bindable
  protected SelectBindViewModel mViewModel;

  protected ActivitySelectBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable SelectBindViewModel viewModel);

  @Nullable
  public SelectBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever component was registered globally through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBindBinding>inflateInternal(inflater, R.layout.activity_select_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivitySelectBindBinding>inflateInternal(inflater, R.layout.activity_select_bind, null, false, component);
  }

  @NonNull
  public static ActivitySelectBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_select_bind.
    return (ActivitySelectBindBinding)bind(component, view, R.layout.activity_select_bind);
  }
}
