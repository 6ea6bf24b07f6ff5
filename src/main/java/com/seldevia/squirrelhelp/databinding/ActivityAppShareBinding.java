/*
 * This is the abstract half of a data-binding pair. inflate and bind go through ViewDataBinding,
 * which creates ActivityAppShareBindingImpl for this layout, and that class passes its views up
 * through the protected constructor. setViewModel is left to the subclass. getViewModel returns
 * whatever was last set, or null before that.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

/**
 * Typed binding for activity_app_share: the toolbar include, the QR code image and the poster
 * image at the bottom that shares it.
 */
public abstract class ActivityAppShareBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final ImageView ivErcode;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the Impl passes 1, for the
   * toolbar include.
   */
  protected ActivityAppShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImg, CommToolbarBinding include, ImageView ivErcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImg = bottomImg;
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    this.ivErcode = ivErcode;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind, and the next pass hands the
   * model's baseViewModel to the toolbar.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies the
   * layout params.
   */
  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to binding adapters that need an instance. The overloads without it
   * use DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppShareBinding>inflateInternal(inflater, R.layout.activity_app_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppShareBinding>inflateInternal(inflater, R.layout.activity_app_share, null, false, component);
  }

  @NonNull
  public static ActivityAppShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_app_share.
    return (ActivityAppShareBinding)bind(component, view, R.layout.activity_app_share);
  }
}
