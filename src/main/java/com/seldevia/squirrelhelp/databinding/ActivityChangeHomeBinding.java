/*
 * Declares the views and the view-model slot for the change-home screen's binding. It also
 * provides factory methods that inflate or attach the activity_change_home layout and return the
 * concrete binding. The inflate overloads without a component pass the default binding component
 * to the deprecated ones, which do the real work.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.mine.ChangeHomeViewModel;

public abstract class ActivityChangeHomeBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final RadioButton rbHelp;

  @NonNull
  public final RadioButton rbInfo;

  /**
   * Written by the subclass's setViewModel, which also marks the bindings dirty.
   */
  @Bindable
  protected ChangeHomeViewModel mViewModel;

  protected ActivityChangeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, RadioButton rbHelp, RadioButton rbInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained, so its rebind requests are routed through this
    // binding and both update in one pass.
    setContainedBinding(this.include);
    this.rbHelp = rbHelp;
    this.rbInfo = rbInfo;
  }

  public abstract void setViewModel(@Nullable ChangeHomeViewModel viewModel);

  @Nullable
  public ChangeHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeHomeBinding>inflateInternal(inflater, R.layout.activity_change_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityChangeHomeBinding>inflateInternal(inflater, R.layout.activity_change_home, null, false, component);
  }

  @NonNull
  public static ActivityChangeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_change_home root instead of inflating a new one.
    return (ActivityChangeHomeBinding)bind(component, view, R.layout.activity_change_home);
  }
}
