/*
 * Declares the typed handle to the activity_main layout. Its final fields expose the pager and the
 * tab buttons, and its static factories either inflate the layout or attach to a view that is
 * already inflated. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls into ViewDataBinding with R.layout.activity_main.
 * The concrete subclass supplies setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

/**
 * Typed binding for activity_main: the page container and the four bottom tab buttons. The
 * screen drives them itself, so the view model variable binds nothing.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton tabHelpRbtn;

  @NonNull
  public final RadioButton tabHomeRbtn;

  @NonNull
  public final RadioButton tabMineRbtn;

  @NonNull
  public final RadioButton tabTrendRbtn;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views it mapped from the layout. _localFieldCount is
   * how many observable fields that subclass may register.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton tabHelpRbtn, RadioButton tabHomeRbtn, RadioButton tabMineRbtn,
      RadioButton tabTrendRbtn, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHelpRbtn = tabHelpRbtn;
    this.tabHomeRbtn = tabHomeRbtn;
    this.tabMineRbtn = tabMineRbtn;
    this.tabTrendRbtn = tabTrendRbtn;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets the deprecated overload do the work, so both paths
    // inflate the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
