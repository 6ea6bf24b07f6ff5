/*
 * Base binding type for the shared comm_toolbar layout: it holds non-null references to its seven
 * views and a bindable BaseViewModel variable. The static inflate and bind overloads create or
 * attach an instance for that layout; the overloads without a component argument pass the default
 * component from DataBindingUtil. Screens that include the toolbar, such as the withdraw screen,
 * hold one of these and call setBaseViewModel on it.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

public abstract class CommToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * _localFieldCount is passed through to the base class and sets how many observable slots the
   * subclass can register.
   */
  protected CommToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, LinearLayout llTop, Toolbar toolbar,
      TextView tvRightText, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Abstract because storing the view model and scheduling the rebind depend on the subclass's own
   * dirty flags.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static CommToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<CommToolbarBinding>inflateInternal(inflater, R.layout.comm_toolbar, parent, attachToParent, component);
  }

  @NonNull
  public static CommToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching it, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<CommToolbarBinding>inflateInternal(inflater, R.layout.comm_toolbar, null, false, component);
  }

  public static CommToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root being a comm_toolbar layout, since R.layout.comm_toolbar
    // is the layout id passed in.
    return (CommToolbarBinding)bind(component, view, R.layout.comm_toolbar);
  }
}
