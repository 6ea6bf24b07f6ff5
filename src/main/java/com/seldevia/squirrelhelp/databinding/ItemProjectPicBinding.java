/*
 * Declares the typed binding for the item_project_pic layout. It holds one public rounded image
 * view and two bindable variables, an image entity and a picture click listener, and leaves their
 * setters abstract for the implementation class. Every static inflate and bind factory ends in the
 * library's inflateInternal or bind with the item_project_pic layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.seldevia.squirrelhelp.entity.project.NetImageEntity;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemProjectPicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPic;

  /**
   * Backing field for the item variable. getItem returns it directly, while writes go through the
   * abstract setItem so the subclass can mark it dirty and schedule a rebind.
   */
  @Bindable
  protected NetImageEntity mItem;

  /**
   * Click listener variable, read by getListenr and written only through the abstract setter, in
   * the same way as mItem.
   */
  @Bindable
  protected ProjectCommItemViewModel.ProjectPicClickListener mListenr;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. ivPic arrives already
   * looked up from the inflated hierarchy.
   */
  protected ItemProjectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  public abstract void setItem(@Nullable NetImageEntity item);

  @Nullable
  public NetImageEntity getItem() {
    return mItem;
  }

  public abstract void setListenr(
      @Nullable ProjectCommItemViewModel.ProjectPicClickListener listenr);

  @Nullable
  public ProjectCommItemViewModel.ProjectPicClickListener getListenr() {
    return mListenr;
  }

  @NonNull
  public static ItemProjectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default binding component, so callers only choose the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root or
    // only uses it for layout parameters.
    return ViewDataBinding.<ItemProjectPicBinding>inflateInternal(inflater, R.layout.item_project_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemProjectPicBinding>inflateInternal(inflater, R.layout.item_project_pic, null, false, component);
  }

  public static ItemProjectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from item_project_pic instead of inflating a new one.
    return (ItemProjectPicBinding)bind(component, view, R.layout.item_project_pic);
  }
}
