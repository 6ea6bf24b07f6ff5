/*
 * Holds the views and the two bindable variables of the fragment_items_list layout, a view model
 * and a RecyclerView adapter, and offers static inflate and bind entry points. Every inflate or
 * bind call goes through ViewDataBinding with R.layout.fragment_items_list, which builds a
 * concrete subclass. That subclass passes the five views to the protected constructor and
 * implements the two setters, while the getters here only read back the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.viewmodel.project.ItemsListViewModel;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentItemsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingView floatingView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyRelativeLayout rlEmpty;

  /**
   * Null until setViewModel stores a model in the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected ItemsListViewModel mViewModel;

  /**
   * May stay null; it is whatever the last setAdapter call stored.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The views arrive already found in the inflated hierarchy, and the int tells the
   * ViewDataBinding base how many observable fields the subclass tracks.
   */
  protected FragmentItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingView floatingView, ImageView ivPublish, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, EmptyRelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingView = floatingView;
    this.ivPublish = ivPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  /**
   * Abstract so the implementing class can mark what changed and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setViewModel(@Nullable ItemsListViewModel viewModel);

  @Nullable
  public ItemsListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsListBinding>inflateInternal(inflater, R.layout.fragment_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsListBinding>inflateInternal(inflater, R.layout.fragment_items_list, null, false, component);
  }

  @NonNull
  public static FragmentItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here, not the view, picks the binding that is created, so the cast only
    // holds when view is the root of an inflated fragment_items_list.
    return (FragmentItemsListBinding)bind(component, view, R.layout.fragment_items_list);
  }
}
