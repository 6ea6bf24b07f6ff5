/*
 * Holds the seven views of the fragment_look_trend layout and a single bindable view model, with
 * static inflate and bind entry points that go through ViewDataBinding for
 * R.layout.fragment_look_trend. A concrete subclass supplies the views to the protected
 * constructor and implements setViewModel. getViewModel only reads back mViewModel, which that
 * setter assigns.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.trend.LookTrendViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLookTrendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivPublish;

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
   * Null until setViewModel is called.
   */
  @Bindable
  protected LookTrendViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy, and the int is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentLookTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivPublish, MagicIndicator magicIndicator, TextView tvSearch,
      TextView tvTitle, View view, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivPublish = ivPublish;
    this.magicIndicator = magicIndicator;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable LookTrendViewModel viewModel);

  @Nullable
  public LookTrendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookTrendBinding>inflateInternal(inflater, R.layout.fragment_look_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated root view's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentLookTrendBinding>inflateInternal(inflater, R.layout.fragment_look_trend, null, false, component);
  }

  @NonNull
  public static FragmentLookTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding, so view should be the root of an inflated
    // fragment_look_trend for the cast to hold.
    return (FragmentLookTrendBinding)bind(component, view, R.layout.fragment_look_trend);
  }
}
