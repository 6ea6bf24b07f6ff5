/*
 * Declares the typed view holder for the item_task_step layout. Its eight views with ids are
 * exposed as final fields, and one EvidenceItemViewModel variable is held for a subclass to bind.
 * The static inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand
 * R.layout.item_task_step to ViewDataBinding. Callers then supply the model through setViewModel,
 * which the subclass implements.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.RoundTextView;
import com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemTaskStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RoundedImageView ivPre;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final RoundTextView tvLeft;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final RoundTextView tvRight;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it reads null
   * until a model has been set.
   */
  @Bindable
  protected EvidenceItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already located by the subclass from the inflated layout.
   */
  protected ItemTaskStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, RoundedImageView ivPre, LinearLayout llWeb, TextView tvCont,
      TextView tvCopy, RoundTextView tvLeft, TextView tvRange, RoundTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivPre = ivPre;
    this.llWeb = llWeb;
    this.tvCont = tvCont;
    this.tvCopy = tvCopy;
    this.tvLeft = tvLeft;
    this.tvRange = tvRange;
    this.tvRight = tvRight;
  }

  public abstract void setViewModel(@Nullable EvidenceItemViewModel viewModel);

  @Nullable
  public EvidenceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskStepBinding>inflateInternal(inflater, R.layout.item_task_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTaskStepBinding>inflateInternal(inflater, R.layout.item_task_step, null, false, component);
  }

  public static ItemTaskStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_task_step layout. The generic bind result is
    // cast to this type.
    return (ItemTaskStepBinding)bind(component, view, R.layout.item_task_step);
  }
}
