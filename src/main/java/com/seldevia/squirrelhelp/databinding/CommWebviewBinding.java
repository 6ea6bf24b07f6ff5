/*
 * Declares the views of the web page layout and its one bindable variable, a BaseViewModel, along
 * with factory methods that inflate that layout or bind an existing view of it. The toolbar layout
 * is nested as a child binding and linked in the constructor. The concrete subclass supplies
 * setViewModel and the rebind logic.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.widget.webview.NumberProgressBar;
import com.seldevia.squirrelhelp.core.widget.webview.X5WebView;

public abstract class CommWebviewBinding extends ViewDataBinding {

  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final X5WebView webview;

  @Bindable
  protected BaseViewModel mViewModel;

  protected CommWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, LinearLayout llWeb, NumberProgressBar numberProgressBar,
      TextView tvBack, X5WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
    // handled through this binding.
    setContainedBinding(this.include);
    this.llWeb = llWeb;
    this.numberProgressBar = numberProgressBar;
    this.tvBack = tvBack;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommWebviewBinding>inflateInternal(inflater, R.layout.comm_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CommWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<CommWebviewBinding>inflateInternal(inflater, R.layout.comm_webview, null, false, component);
  }

  public static CommWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from comm_webview; the cast relies on that layout
    // id.
    return (CommWebviewBinding)bind(component, view, R.layout.comm_webview);
  }
}
