/*
 * Exposes the views of the price-compare layout as typed fields and holds its two bindable
 * variables, a PriceCompareViewModel and a RecyclerView adapter. The static factories either
 * inflate activity_price_compare or attach to a view already inflated from it. The concrete
 * subclass supplies the setters and the binding logic. A caller obtains an instance through
 * inflate or bind, then sets the view model and adapter so the subclass can push their values into
 * these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityPriceCompareBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout, held as a nested binding rather than a plain view so
   * its own variables can be set from this screen.
   */
  public final CommToolbarBinding include;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final EmptyRelativeLayout rlEmpty;

  @Bindable
  protected PriceCompareViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; the view arguments arrive already resolved from the inflated layout.
   */
  protected ActivityPriceCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      EmptyRelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so the toolbar is driven through
    // this binding's update cycle instead of on its own.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  /**
   * Implemented by the subclass, which also marks the change dirty and schedules a rebind; a plain
   * field write would not refresh any view.
   */
  public abstract void setViewModel(@Nullable PriceCompareViewModel viewModel);

  @Nullable
  public PriceCompareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with the default binding component; attachToRoot true adds the inflated tree to root
   * as well as returning its binding.
   */
  @NonNull
  public static ActivityPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_price_compare and returns the binding type matched to that
    // layout id.
    return ViewDataBinding.<ActivityPriceCompareBinding>inflateInternal(inflater, R.layout.activity_price_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in its
    // hierarchy itself.
    return ViewDataBinding.<ActivityPriceCompareBinding>inflateInternal(inflater, R.layout.activity_price_compare, null, false, component);
  }

  public static ActivityPriceCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_price_compare; a view from another
    // layout yields a different binding type and the cast fails.
    return (ActivityPriceCompareBinding)bind(component, view, R.layout.activity_price_compare);
  }
}
