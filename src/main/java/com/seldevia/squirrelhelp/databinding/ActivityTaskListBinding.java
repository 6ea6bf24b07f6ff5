/*
 * Holds typed references to the views of the task list layout, plus two bindable variables that
 * the subclass reads when it rebinds: an adapter and a TaskListViewModel. The static inflate and
 * bind factories either create the binding from R.layout.activity_task_list or attach it to a view
 * already inflated from that layout. The shorter overloads pass the default binding component to
 * the deprecated forms that take one. The setters are abstract, so recording a change and
 * scheduling a rebind is left to the concrete subclass, while the getters return the stored
 * fields.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.viewmodel.earn.TaskListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyRelativeLayout rlEmpty;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected TaskListViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to keep. The included
   * toolbar binding is registered as a contained binding, so it is linked to this binding as its
   * parent.
   */
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, LinearLayout llInfo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, EmptyRelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  /**
   * The concrete subclass stores the adapter, marks it dirty and requests a rebind; getAdapter
   * reads back that same field.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TaskListViewModel viewModel);

  @Nullable
  public TaskListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed straight through. When attachToRoot is false, the
    // returned binding's root view is not yet added to root.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view comes back detached, without parent
    // layout params, and the caller must add it.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_task_list.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
