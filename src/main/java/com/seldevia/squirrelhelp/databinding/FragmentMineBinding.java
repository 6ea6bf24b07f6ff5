/*
 * Holds the fourteen views of the fragment_mine layout and a bindable MineViewModel, and creates
 * bindings through ViewDataBinding for R.layout.fragment_mine via the static inflate and bind
 * methods. A concrete subclass passes the views to the protected constructor and implements
 * setViewModel. getViewModel only returns the stored field.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMakeMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewEmpty;

  /**
   * Null until setViewModel stores a model; read back by getViewModel.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * All fourteen views are final and assigned once here, so they can be used directly for the life
   * of the binding under their NonNull contract.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMine, ImageView ivHead, ImageView ivMakeMoney, RecyclerView recyclerView,
      RelativeLayout rlInfo, RelativeLayout rlTop, TextView tvCoupon, TextView tvId, TextView tvName,
      TextView tvOther, TextView tvPhone, TextView tvTitle, View view, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMine = flMine;
    this.ivHead = ivHead;
    this.ivMakeMoney = ivMakeMoney;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.rlTop = rlTop;
    this.tvCoupon = tvCoupon;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Left abstract so the implementing class can mark the binding dirty and request a rebind as
   * well as storing the value.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is handed on to the created binding, and the annotation allows it to be null.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_mine inflation, since the layout id
    // given here picks the binding that is created.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
