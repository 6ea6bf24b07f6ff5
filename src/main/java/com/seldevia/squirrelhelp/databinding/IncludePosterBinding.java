/*
 * Gives typed access to the views of the poster layout: two ImageViews and two TextViews inside a
 * RelativeLayout, plus the bound BaseViewModel. Every static inflate and bind overload goes to
 * ViewDataBinding with the include_poster layout id, and the shorter overloads add
 * DataBindingUtil's default component. setBaseViewModel is left to the concrete subclass, which
 * fills the views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

public abstract class IncludePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErcode;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setBaseViewModel is called; getBaseViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * The parameter order fixes which bindings slot the subclass must pass for each field.
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected IncludePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErcode, ImageView ivHead, RelativeLayout rlPoster, TextView tvInvite,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErcode = ivErcode;
    this.ivHead = ivHead;
    this.rlPoster = rlPoster;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  /**
   * Implementations keep the model and schedule a rebind. Null is accepted.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static IncludePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new layout to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static IncludePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePosterBinding>inflateInternal(inflater, R.layout.include_poster, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and is not attached anywhere.
    return ViewDataBinding.<IncludePosterBinding>inflateInternal(inflater, R.layout.include_poster, null, false, component);
  }

  public static IncludePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_poster.
    return (IncludePosterBinding)bind(component, view, R.layout.include_poster);
  }
}
