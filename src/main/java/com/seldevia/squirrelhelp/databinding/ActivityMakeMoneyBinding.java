/*
 * Declares the typed handle to activity_make_money. Its final fields expose two recycler lists,
 * their empty-state layouts, a refresh container, a scroll view, several rows and text views, a
 * floating button and the nested toolbar binding. Two bindable variables, an adapter and a
 * MakeMoneyViewModel, are declared here, but the concrete subclass implements their abstract
 * setters, and the getters just return the stored values. The inflate and bind factories forward
 * to overloads that take a component, using DataBindingUtil's default one, and those call
 * ViewDataBinding with R.layout.activity_make_money.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Typed binding for activity_make_money: the pupil list with its refresh layout, the reward
 * list, their empty views, the share entries and the back-to-top button.
 */
public abstract class ActivityMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabUpSlide;

  /**
   * Unlike the other fields, this holds a whole CommToolbarBinding for the included toolbar layout
   * rather than a view, so the toolbar's own variables are set through it.
   */
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final EmptyRelativeLayout rlEmpty;

  @NonNull
  public final EmptyRelativeLayout rlRewardEmpty;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvImm;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSupername;

  /**
   * Both bindable fields start null and change only through the subclass's setters, so code that
   * reads them through the getters must handle null.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MakeMoneyViewModel mViewModel;

  /**
   * The view arguments come in alphabetical order of field name. A subclass must pass them in
   * exactly this order, because several share a type and a swapped pair would still compile.
   */
  protected ActivityMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabUpSlide, CommToolbarBinding include, LinearLayout llCircle,
      LinearLayout llCount, LinearLayout llDetails, LinearLayout llPoster, LinearLayout llTab,
      LinearLayout llWx, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RecyclerView rewardRecyclerView, EmptyRelativeLayout rlEmpty,
      EmptyRelativeLayout rlRewardEmpty, ScrollView scrollView, TextView tvBalance, TextView tvImm,
      TextView tvInvite, TextView tvNum, TextView tvSupername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabUpSlide = fabUpSlide;
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    this.llCircle = llCircle;
    this.llCount = llCount;
    this.llDetails = llDetails;
    this.llPoster = llPoster;
    this.llTab = llTab;
    this.llWx = llWx;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rewardRecyclerView = rewardRecyclerView;
    this.rlEmpty = rlEmpty;
    this.rlRewardEmpty = rlRewardEmpty;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvImm = tvImm;
    this.tvInvite = tvInvite;
    this.tvNum = tvNum;
    this.tvSupername = tvSupername;
  }

  /**
   * This class never writes mAdapter itself, so the subclass setter is the only place it changes.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MakeMoneyViewModel viewModel);

  @Nullable
  public MakeMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_make_money into root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityMakeMoneyBinding>inflateInternal(inflater, R.layout.activity_make_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root view's layout parameters, and the caller
    // must attach the view.
    return ViewDataBinding.<ActivityMakeMoneyBinding>inflateInternal(inflater, R.layout.activity_make_money, null, false, component);
  }

  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_make_money.
    return (ActivityMakeMoneyBinding)bind(component, view, R.layout.activity_make_money);
  }
}
