/*
 * Gives typed access to the activity_info_detail layout. It exposes its views as final fields: the
 * native and fragment containers, the floating view, the share icon, the progress bar, the scroll
 * view, the web view and the included toolbar binding. It also holds the InfoDetailViewModel that
 * the subclass binds. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_info_detail, and the bind overloads reach the base bind with that id.
 * Overloads that take no component use DataBindingUtil's default component. The subclass's
 * setViewModel fills mViewModel, which getViewModel returns.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.WebScrollView;
import com.seldevia.squirrelhelp.core.widget.webview.NumberProgressBar;
import com.seldevia.squirrelhelp.core.widget.webview.X5WebView;
import com.seldevia.squirrelhelp.viewmodel.trend.InfoDetailViewModel;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerNative;

  @NonNull
  public final FloatingView floatingView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final WebScrollView scrollView;

  @NonNull
  public final X5WebView webview;

  /**
   * Null until the subclass's setViewModel assigns it. The binding pass reads its share command
   * and base model.
   */
  @Bindable
  protected InfoDetailViewModel mViewModel;

  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerNative, FloatingView floatingView, FrameLayout fragmentContainer,
      CommToolbarBinding include, ImageView ivShare, NumberProgressBar numberProgressBar,
      WebScrollView scrollView, X5WebView webview) {
    // Receives the views in parameter order. The subclass maps them from its slot array, which is
    // ordered differently.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNative = containerNative;
    this.floatingView = floatingView;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    // Registered as contained so the toolbar rebinds as part of this binding's pass rather than on
    // its own.
    setContainedBinding(this.include);
    // ivShare is the one view here that gets a value from the model, its click command.
    this.ivShare = ivShare;
    this.numberProgressBar = numberProgressBar;
    this.scrollView = scrollView;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable InfoDetailViewModel viewModel);

  @Nullable
  public InfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id. The cast holds only for a view inflated from
    // activity_info_detail.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
