/*
 * Declares the typed view holder for the item_project_comm layout. It exposes the picture, the
 * info and tag containers, a RecyclerView, the content area with a plain and an expandable text
 * view, the name text and a bare View. It also keeps the ProjectCommItemViewModel assigned to it.
 * Every inflate and bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_project_comm, which yields the concrete subclass that assigns these fields and
 * implements setViewModel. Callers inflate or bind first and set a model afterwards; the view
 * fields are final, so they point at the same views for the binding's whole life.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemProjectCommBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Exposed as is; this class does not configure it, so its owner must give it an adapter and a
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCont;

  @NonNull
  public final TextView tvCont1;

  @NonNull
  public final ExpandableTextView tvCont2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProjectCommItemViewModel mViewModel;

  protected ItemProjectCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPic, RelativeLayout llInfo, LinearLayout llTag, RecyclerView recyclerView,
      RelativeLayout rlCont, TextView tvCont1, ExpandableTextView tvCont2, TextView tvName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llInfo = llInfo;
    this.llTag = llTag;
    this.recyclerView = recyclerView;
    this.rlCont = rlCont;
    this.tvCont1 = tvCont1;
    this.tvCont2 = tvCont2;
    this.tvName = tvName;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ProjectCommItemViewModel viewModel);

  @Nullable
  public ProjectCommItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProjectCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectCommBinding>inflateInternal(inflater, R.layout.item_project_comm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the view and its layout parameters are left to the
    // caller.
    return ViewDataBinding.<ItemProjectCommBinding>inflateInternal(inflater, R.layout.item_project_comm, null, false, component);
  }

  public static ItemProjectCommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectCommBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_project_comm tree for the cast of the base bind result to
    // hold.
    return (ItemProjectCommBinding)bind(component, view, R.layout.item_project_comm);
  }
}
