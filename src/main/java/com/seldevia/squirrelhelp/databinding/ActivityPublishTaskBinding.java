/*
 * Gives typed access to the views of the activity_publish_task layout and to a
 * PublishTaskViewModel variable. Each static inflate and bind overload ends in the data binding
 * library's inflateInternal or bind for that single layout id, and the returned object's fields
 * point into the resulting view tree. The constructor only stores the views handed to it and links
 * the nested toolbar binding. Reading the view model and writing its values into the views is left
 * to the concrete subclass that implements setViewModel.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel;

public abstract class ActivityPublishTaskBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCycle;

  @NonNull
  public final CheckBox cbLimit;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final EditText etCont;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  /**
   * Binding of an included toolbar layout rather than a plain view, so it carries its own
   * variables and its own pending-binding state.
   */
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddCheck;

  @NonNull
  public final LinearLayout rgAdd;

  @NonNull
  public final LinearLayout rgStep;

  @NonNull
  public final RadioGroup rgbAnimation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAuditCycle;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCheck;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel just returns this field.
   */
  @Bindable
  protected PublishTaskViewModel mViewModel;

  protected ActivityPublishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCycle, CheckBox cbLimit, CheckBox cbType, EditText etCont, EditText etName,
      EditText etNum, EditText etPrice, EditText etTitle, CommToolbarBinding include,
      LinearLayout llAdd, LinearLayout llAddCheck, LinearLayout rgAdd, LinearLayout rgStep,
      RadioGroup rgbAnimation, ScrollView scrollView, TextView tvAuditCycle, TextView tvCont,
      TextView tvDevice, TextView tvName, TextView tvNum, TextView tvPrice, TextView tvTime,
      TextView tvTimeLimit, TextView tvTitle, TextView tvType, View view, View viewCheck) {
    // The superclass uses _localFieldCount to size its table of observable registrations, one slot
    // per observable the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCycle = cbCycle;
    this.cbLimit = cbLimit;
    this.cbType = cbType;
    this.etCont = etCont;
    this.etName = etName;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.include = include;
    // Marks this binding as the toolbar binding's container, so rebind requests made by the
    // toolbar binding are routed through this one.
    setContainedBinding(this.include);
    this.llAdd = llAdd;
    this.llAddCheck = llAddCheck;
    this.rgAdd = rgAdd;
    this.rgStep = rgStep;
    this.rgbAnimation = rgbAnimation;
    this.scrollView = scrollView;
    this.tvAuditCycle = tvAuditCycle;
    this.tvCont = tvCont;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
    this.viewCheck = viewCheck;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind; the parameter is nullable,
   * so clearing the model is a valid call.
   */
  public abstract void setViewModel(@Nullable PublishTaskViewModel viewModel);

  @Nullable
  public PublishTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes layout parameters from root and is not
    // added to it.
    return ViewDataBinding.<ActivityPublishTaskBinding>inflateInternal(inflater, R.layout.activity_publish_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is left
    // unattached.
    return ViewDataBinding.<ActivityPublishTaskBinding>inflateInternal(inflater, R.layout.activity_publish_task, null, false, component);
  }

  public static ActivityPublishTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass returning the binding for activity_publish_task; the view
    // must be the root of that layout.
    return (ActivityPublishTaskBinding)bind(component, view, R.layout.activity_publish_task);
  }
}
