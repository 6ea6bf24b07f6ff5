/*
 * Holds a final reference to each id-bearing view of the activity_presentation_details layout, the
 * included toolbar binding, and the bound PresentationDetailsViewModel. The static inflate and
 * bind factories all go to ViewDataBinding.inflateInternal or bind with that layout id, using the
 * default binding component when none is given. The object they return is a concrete subclass that
 * supplies setViewModel and the actual binding logic.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel;

public abstract class ActivityPresentationDetailsBinding extends ViewDataBinding {

  @NonNull
  public final EditText etReason;

  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCheck;

  @NonNull
  public final RecyclerView recyclerReject;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Read by getViewModel; it is null until a subclass's setViewModel assigns it, since this
   * constructor never sets it.
   */
  @Bindable
  protected PresentationDetailsViewModel mViewModel;

  protected ActivityPresentationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, CommToolbarBinding include, ImageView ivHead,
      LinearLayout llInfo, RadioButton rbFail, RadioButton rbPass, RecyclerView recycler,
      RecyclerView recyclerCheck, RecyclerView recyclerReject, RelativeLayout rlNum,
      RelativeLayout rlReason, RelativeLayout rlState, TextView tvFail, TextView tvInfo,
      TextView tvName, TextView tvNum, TextView tvReason, TextView tvState, View view, View view1) {
    // The component, root and field count go straight to ViewDataBinding; this class keeps no copy
    // of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.include = include;
    // Links the toolbar binding to this one as its container, so rebind requests from the toolbar
    // go through this binding.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.rbFail = rbFail;
    this.rbPass = rbPass;
    this.recycler = recycler;
    this.recyclerCheck = recyclerCheck;
    this.recyclerReject = recyclerReject;
    this.rlNum = rlNum;
    this.rlReason = rlReason;
    this.rlState = rlState;
    this.tvFail = tvFail;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Left abstract, so the concrete binding decides how setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PresentationDetailsViewModel viewModel);

  @Nullable
  public PresentationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPresentationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true; the cast
    // assumes the layout produces this binding type.
    return ViewDataBinding.<ActivityPresentationDetailsBinding>inflateInternal(inflater, R.layout.activity_presentation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (null root, attachToRoot false), so no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityPresentationDetailsBinding>inflateInternal(inflater, R.layout.activity_presentation_details, null, false, component);
  }

  @NonNull
  public static ActivityPresentationDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast assumes it is this
    // type.
    return (ActivityPresentationDetailsBinding) bind(component, view, R.layout.activity_presentation_details);
  }
}
