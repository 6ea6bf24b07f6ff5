/*
 * Exposes the upload data layout's toolbar, add icon and recycler view as final fields, plus one
 * bindable UploadDataViewModel. Callers create the binding through the static inflate overloads,
 * or attach it to an existing view with bind. The shorter overloads fill in the default binding
 * component. setViewModel is abstract, so the concrete class records the change and schedules the
 * rebind, while getViewModel returns the stored field.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.UploadDataViewModel;

public abstract class ActivityUploadDataBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected UploadDataViewModel mViewModel;

  protected ActivityUploadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, ImageView ivAdd, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included toolbar binding to this one as its parent, so the toolbar's binding is
    // tied to this parent.
    setContainedBinding(this.include);
    this.ivAdd = ivAdd;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable UploadDataViewModel viewModel);

  @Nullable
  public UploadDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or only used for
    // its layout params.
    return ViewDataBinding.<ActivityUploadDataBinding>inflateInternal(inflater, R.layout.activity_upload_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityUploadDataBinding>inflateInternal(inflater, R.layout.activity_upload_data, null, false, component);
  }

  public static ActivityUploadDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upload_data.
    return (ActivityUploadDataBinding)bind(component, view, R.layout.activity_upload_data);
  }
}
