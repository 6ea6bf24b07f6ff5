/*
 * Binding type for the new-project fragment layout. It exposes five views as public final fields
 * and two bindable variables, a NewProjectViewModel and a BindingRecyclerViewAdapter, whose
 * setters a concrete subclass implements. The static inflate and bind methods create or attach an
 * instance for fragment_new_project, using the default binding component unless one is passed.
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
import com.seldevia.squirrelhelp.viewmodel.project.NewProjectViewModel;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentNewProjectBinding extends ViewDataBinding {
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
   * Written only through the subclass's setViewModel; the getter returns it as last set, possibly
   * null.
   */
  @Bindable
  protected NewProjectViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The subclass supplies the views in this order, along with the number of observable slots it
   * tracks.
   */
  protected FragmentNewProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingView floatingView, ImageView ivPublish, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, EmptyRelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingView = floatingView;
    this.ivPublish = ivPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  public abstract void setViewModel(@Nullable NewProjectViewModel viewModel);

  @Nullable
  public NewProjectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewProjectBinding>inflateInternal(inflater, R.layout.fragment_new_project, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewProjectBinding>inflateInternal(inflater, R.layout.fragment_new_project, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static FragmentNewProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewProjectBinding)bind(component, view, R.layout.fragment_new_project);
  }
}
