/*
 * Holds typed references to the views of the search-items fragment layout, an EditText, a
 * LinearLayout, a MagicIndicator, two TextViews, a plain View and a ViewPager, plus the bound
 * SearchItemsFragmentViewModel. It also supplies the static entry points that create a binding for
 * that layout or attach one to it. Every inflate and bind overload ends in ViewDataBinding, and
 * the shorter forms fill in DataBindingUtil's default component. The concrete subclass receives
 * the views through the protected constructor and implements setViewModel, which is where bound
 * values reach the views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.SearchItemsFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSearchItemsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until a view model is supplied through setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected SearchItemsFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments are stored exactly as passed, without any checks.
   */
  protected FragmentSearchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llInfo, MagicIndicator magicIndicator, TextView tvSearch,
      TextView tvTitle, View view, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llInfo = llInfo;
    this.magicIndicator = magicIndicator;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model, mark it as changed and schedule a rebind. A null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SearchItemsFragmentViewModel viewModel);

  @Nullable
  public SearchItemsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchItemsBinding>inflateInternal(inflater, R.layout.fragment_search_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchItemsBinding>inflateInternal(inflater, R.layout.fragment_search_items, null, false, component);
  }

  public static FragmentSearchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_search_items, the layout id passed along
   * here.
   */
  @Deprecated
  public static FragmentSearchItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchItemsBinding)bind(component, view, R.layout.fragment_search_items);
  }
}
