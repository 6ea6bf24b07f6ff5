/*
 * Exposes the views of the project-detail layout as typed fields and holds its bindable
 * PriceCompare-style pair of variables, here a ProjectDetailViewModel and a RecyclerView adapter.
 * Static factories inflate activity_project_detail or attach to an existing view from it, and
 * always return the subclass that implements the setters and bind logic. Beyond the list screen's
 * toolbar, refresh layout and empty view, this layout adds a bottom image that the subclass wires
 * to a view-model command.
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
import com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityProjectDetailBinding extends ViewDataBinding {

  /**
   * Image whose click the subclass binds to the view model's bottom command.
   */
  public final ImageView bottomImg;

  /**
   * Nested toolbar binding, so the toolbar's own view model can be set from this screen.
   */
  public final CommToolbarBinding include;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final EmptyRelativeLayout rlEmpty;

  @Bindable
  protected ProjectDetailViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount fixes how many observable slots the base class reserves; the views are
   * supplied already resolved.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImg, CommToolbarBinding include, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, EmptyRelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImg = bottomImg;
    this.include = include;
    // Registers this binding as the toolbar's container, so the toolbar updates within this
    // binding's cycle.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; writing mViewModel
   * directly would refresh nothing.
   */
  public abstract void setViewModel(@Nullable ProjectDetailViewModel viewModel);

  @Nullable
  public ProjectDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_project_detail and returns the binding type matched to that
    // layout id.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_project_detail.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
