/*
 * Declares the abstract binding type for the video playback screen: the included toolbar binding,
 * the JzvdStd player view and a bindable view model slot. Every static inflate or bind overload
 * reaches ViewDataBinding.inflateInternal or bind with the activity_play_video layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. setViewModel is
 * abstract, so the concrete subclass stores the model into mViewModel and schedules the rebind.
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
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

import cn.jzvd.JzvdStd;

/**
 * Typed binding for activity_play_video: a toolbar include and the video player.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final JzvdStd jzVideo;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, which is
   * null until a model has been set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, JzvdStd jzVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    this.jzVideo = jzVideo;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default binding component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that view tree.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is not attached anywhere, so the
    // caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_play_video.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
