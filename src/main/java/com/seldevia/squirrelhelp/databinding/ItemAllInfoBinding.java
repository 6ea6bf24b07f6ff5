/*
 * Exposes the views of the item_all_info layout, a FrameLayout, a RoundedImageView and four
 * TextViews, together with the bound ArticleItemViewModel. The static inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout's id, and bind attaches a binding to a view
 * that already exists. Overloads without a component use DataBindingUtil's default one.
 * setViewModel is abstract, so the concrete subclass is responsible for pushing model values into
 * these views.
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
import com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAllInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerNative;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ArticleItemViewModel mViewModel;

  /**
   * Views are stored exactly as passed. _localFieldCount tells the base class how many observable
   * fields the subclass will register.
   */
  protected ItemAllInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerNative, RoundedImageView ivPic, TextView tvSource, TextView tvTime,
      TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNative = containerNative;
    this.ivPic = ivPic;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  public abstract void setViewModel(@Nullable ArticleItemViewModel viewModel);

  @Nullable
  public ArticleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the item is added to root. With false, root only supplies layout
   * parameters, and a parent can attach the view later.
   */
  @NonNull
  @Deprecated
  public static ItemAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllInfoBinding>inflateInternal(inflater, R.layout.item_all_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the item's root is not attached to anything.
    return ViewDataBinding.<ItemAllInfoBinding>inflateInternal(inflater, R.layout.item_all_info, null, false, component);
  }

  public static ItemAllInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_all_info, the layout id passed here.
    return (ItemAllInfoBinding)bind(component, view, R.layout.item_all_info);
  }
}
