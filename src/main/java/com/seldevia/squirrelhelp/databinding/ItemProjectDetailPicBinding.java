/*
 * Declares the binding for one project-detail picture cell. It exposes the single ImageView, holds
 * the NetImageEntity and the click listener as bindable fields, and leaves their setters abstract
 * for the concrete binding. Each static inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_project_detail_pic, and uses the default component
 * when none is given.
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
import com.seldevia.squirrelhelp.entity.project.NetImageEntity;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailItemViewModel;

public abstract class ItemProjectDetailPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @Bindable
  protected NetImageEntity mItem;

  @Bindable
  protected ProjectDetailItemViewModel.ProjectDetailPicClickListener mListenr;

  /**
   * _localFieldCount is the number of observables the subclass will register; the ImageView
   * arrives already located by the subclass.
   */
  protected ItemProjectDetailPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  public abstract void setItem(@Nullable NetImageEntity item);

  @Nullable
  public NetImageEntity getItem() {
    return mItem;
  }

  public abstract void setListenr(
      @Nullable ProjectDetailItemViewModel.ProjectDetailPicClickListener listenr);

  @Nullable
  public ProjectDetailItemViewModel.ProjectDetailPicClickListener getListenr() {
    return mListenr;
  }

  @NonNull
  public static ItemProjectDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectDetailPicBinding>inflateInternal(inflater, R.layout.item_project_detail_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemProjectDetailPicBinding>inflateInternal(inflater, R.layout.item_project_detail_pic, null, false, component);
  }

  @NonNull
  public static ItemProjectDetailPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectDetailPicBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated instead of inflating a new one, so the view must
    // come from item_project_detail_pic.
    return (ItemProjectDetailPicBinding)bind(component, view, R.layout.item_project_detail_pic);
  }
}
