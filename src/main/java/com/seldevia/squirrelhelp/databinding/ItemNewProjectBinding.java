/*
 * Declares the typed handle for the item_new_project layout: it exposes the row's six views as
 * public fields and holds the NewProjectItemViewModel for a concrete subclass to bind. The static
 * inflate and bind methods create or attach that handle, and the shorter overloads pass the
 * library's default binding component.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.NewProjectItemViewModel;

public abstract class ItemNewProjectBinding extends ViewDataBinding {

  /**
   * Each view reference is final and set once by the constructor from the views found when the
   * layout is mapped.
   */
  @NonNull
  public final RelativeLayout flLine;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel; it stays null until one
   * is set.
   */
  @Bindable
  protected NewProjectItemViewModel mViewModel;

  /**
   * Subclasses pass the views in declaration order; this base class only stores them after the
   * superclass records the slot count.
   */
  protected ItemNewProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flLine, ImageView ivOnline, ImageView ivPic, TextView tvName, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLine = flLine;
    this.ivOnline = ivOnline;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NewProjectItemViewModel viewModel);

  @Nullable
  public NewProjectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_new_project layout id selects which layout is inflated and which binding class is
    // produced for it.
    return ViewDataBinding.<ItemNewProjectBinding>inflateInternal(inflater, R.layout.item_new_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<ItemNewProjectBinding>inflateInternal(inflater, R.layout.item_new_project, null, false, component);
  }

  public static ItemNewProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_new_project.
    return (ItemNewProjectBinding)bind(component, view, R.layout.item_new_project);
  }
}
