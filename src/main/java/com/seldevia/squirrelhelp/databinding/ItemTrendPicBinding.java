/*
 * Declares the typed holder for the item_trend_pic layout, whose single bound view is the
 * ImageView tvCash. It also declares the two variables a subclass binds: a
 * ProjectTrendEntity.PhotosBean item and an OnItemClickListener. Callers create it through inflate
 * or bind, which pass R.layout.item_trend_pic to ViewDataBinding, and then call setItem and
 * setListenr. The getters return whatever was last set, or null before that.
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
import com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity;
import com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel;

public abstract class ItemTrendPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvCash;

  /**
   * Set by the subclass's setItem, and read both when the image is bound and when a click arrives.
   */
  @Bindable
  protected ProjectTrendEntity.PhotosBean mItem;

  @Bindable
  protected ProjectTrendItemViewModel.OnItemClickListener mListenr;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemTrendPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCash = tvCash;
  }

  public abstract void setItem(@Nullable ProjectTrendEntity.PhotosBean item);

  @Nullable
  public ProjectTrendEntity.PhotosBean getItem() {
    return mItem;
  }

  public abstract void setListenr(@Nullable ProjectTrendItemViewModel.OnItemClickListener listenr);

  @Nullable
  public ProjectTrendItemViewModel.OnItemClickListener getListenr() {
    return mListenr;
  }

  @NonNull
  public static ItemTrendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendPicBinding>inflateInternal(inflater, R.layout.item_trend_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemTrendPicBinding>inflateInternal(inflater, R.layout.item_trend_pic, null, false, component);
  }

  public static ItemTrendPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendPicBinding)bind(component, view, R.layout.item_trend_pic);
  }
}
