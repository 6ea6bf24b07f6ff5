/*
 * Declares the typed binding for the item_project_trend layout. It exposes twelve views as public
 * final fields and one bindable ProjectTrendItemViewModel, whose setter the implementation class
 * provides. The inflate and bind factories all resolve to the library's inflateInternal or bind
 * with the item_project_trend layout id, so a caller gets an instance of this type whatever
 * concrete class the library creates.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel;

/**
 * The image buttons, count texts and photo list come from one view hierarchy and are exposed for
 * code that must reach the views directly.
 */
public abstract class ItemProjectTrendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTrue;

  @NonNull
  public final ImageView btnUntrue;

  /**
   * line and line1 are plain Views with no binding expressions. They appear here because the
   * layout gives them ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTrue and tvUntrue are fixed label views. The numbers are shown in tvTruenum and tvUntruenum.
   */
  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvTruenum;

  @NonNull
  public final TextView tvUntrue;

  @NonNull
  public final TextView tvUntruenum;

  /**
   * Read by getViewModel without synchronization. Writes go through setViewModel in the subclass,
   * which also marks the binding dirty.
   */
  @Bindable
  protected ProjectTrendItemViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its mapped binding slot, in this exact
   * parameter order. Reordering the parameters would silently swap views of the same type.
   */
  protected ItemProjectTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTrue, ImageView btnUntrue, View line, View line1, RecyclerView recyclerView,
      TextView tvCont, TextView tvName, TextView tvTitle, TextView tvTrue, TextView tvTruenum,
      TextView tvUntrue, TextView tvUntruenum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrue = btnTrue;
    this.btnUntrue = btnUntrue;
    this.line = line;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvCont = tvCont;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTrue = tvTrue;
    this.tvTruenum = tvTruenum;
    this.tvUntrue = tvUntrue;
    this.tvUntruenum = tvUntruenum;
  }

  /**
   * Abstract so the implementation can set its dirty bit and notify observers in addition to
   * storing the value.
   */
  public abstract void setViewModel(@Nullable ProjectTrendItemViewModel viewModel);

  @Nullable
  public ProjectTrendItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProjectTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot controls whether the new view is added to root.
    return ViewDataBinding.<ItemProjectTrendBinding>inflateInternal(inflater, R.layout.item_project_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller, for example a list adapter.
    return ViewDataBinding.<ItemProjectTrendBinding>inflateInternal(inflater, R.layout.item_project_trend, null, false, component);
  }

  public static ItemProjectTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_project_trend rather than creating a new
    // one.
    return (ItemProjectTrendBinding)bind(component, view, R.layout.item_project_trend);
  }
}
