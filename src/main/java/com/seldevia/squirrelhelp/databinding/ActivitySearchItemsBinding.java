/*
 * Holds typed references to the activity_search_items layout's search box, list, empty-state
 * container and a plain view, plus the two bindable values the layout uses: a
 * BindingRecyclerViewAdapter and a SearchItemsViewModel. The inflate and bind methods without a
 * component argument fill in DataBindingUtil's default component and delegate to the overload that
 * takes one, which asks ViewDataBinding for the binding of this layout id. A concrete subclass
 * implements both setters and the rebinding they trigger.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.viewmodel.project.SearchItemsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySearchItemsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyRelativeLayout rlEmpty;

  @NonNull
  public final View view;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected SearchItemsViewModel mViewModel;

  protected ActivitySearchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, EmptyRelativeLayout rlEmpty, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.view = view;
  }

  /**
   * Left abstract so the concrete binding can store the adapter and schedule a rebind; getAdapter
   * returns whatever was stored last, or null before any set.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * As with the adapter, getViewModel gives back only the value last passed here, or null before
   * the first call.
   */
  public abstract void setViewModel(@Nullable SearchItemsViewModel viewModel);

  @Nullable
  public SearchItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; root supplies layout parameters and receives
    // the inflated view only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchItemsBinding>inflateInternal(inflater, R.layout.activity_search_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the inflated view stays detached and the caller must
    // add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivitySearchItemsBinding>inflateInternal(inflater, R.layout.activity_search_items, null, false, component);
  }

  public static ActivitySearchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search_items layout for the cast to this type to
    // hold.
    return (ActivitySearchItemsBinding)bind(component, view, R.layout.activity_search_items);
  }
}
