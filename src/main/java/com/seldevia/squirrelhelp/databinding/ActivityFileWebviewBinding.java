/*
 * Gives typed access to the activity_file_webview layout. It exposes the included toolbar binding
 * and the SuperFileView2 as final fields and holds the BaseViewModel that the concrete subclass
 * binds. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_file_webview, and each bind overload reaches the base bind with the same id.
 * Overloads without a component use DataBindingUtil's default component. The subclass's
 * setViewModel stores the model in mViewModel, which getViewModel returns.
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

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.widget.webview.SuperFileView2;

public abstract class ActivityFileWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final SuperFileView2 surfaceView;

  /**
   * Null until setViewModel is called. Each binding pass reads it afresh.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityFileWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, SuperFileView2 surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar a contained binding, so it is rebound within this binding's pass.
    setContainedBinding(this.include);
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. Inflation then proceeds without a custom component.
    return ViewDataBinding.<ActivityFileWebviewBinding>inflateInternal(inflater, R.layout.activity_file_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ActivityFileWebviewBinding>inflateInternal(inflater, R.layout.activity_file_webview, null, false, component);
  }

  public static ActivityFileWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_file_webview.
    return (ActivityFileWebviewBinding)bind(component, view, R.layout.activity_file_webview);
  }
}
