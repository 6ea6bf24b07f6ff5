/*
 * Declares the typed binding for the settings screen. It exposes the toolbar include, the update
 * row, the company line and a divider view as public finals, and it keeps the SetViewModel that
 * the concrete subclass binds. The static inflate and bind methods all resolve to ViewDataBinding
 * with the activity_set layout id, either with an explicit binding component or with the default
 * one.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.mine.SetViewModel;

/**
 * Typed binding for activity_set: a toolbar include, the update row, the company line and the
 * divider under the invite row. The concrete subclass supplies setViewModel.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  /**
   * Like the other view fields, this is final and is assigned once in the constructor from the
   * view the subclass maps.
   */
  @NonNull
  public final FrameLayout llUpdate;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final View viewH;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it as is, or null when none was
   * set.
   */
  @Bindable
  protected SetViewModel mViewModel;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, FrameLayout llUpdate, TextView tvCompany, View viewH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    // The remaining views are plain references assigned after the include is registered; their
    // order among themselves does not matter.
    this.llUpdate = llUpdate;
    this.tvCompany = tvCompany;
    this.viewH = viewH;
  }

  public abstract void setViewModel(@Nullable SetViewModel viewModel);

  @Nullable
  public SetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached, with layout params
    // not resolved against any parent.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_set.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
