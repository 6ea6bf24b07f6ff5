/*
 * Gives typed access to the views of the activity_realname_auth layout and to a
 * RealNameAuthViewModel variable. The static inflate and bind overloads all resolve through the
 * data binding library for that one layout id. The constructor stores the views and links the
 * nested toolbar binding, while applying model values to the views is left to the subclass
 * implementing setViewModel.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel;

public abstract class ActivityRealnameAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  /**
   * Nested binding of an included toolbar layout; setContainedBinding in the constructor makes
   * this binding its container, so the toolbar's rebind requests pass through here.
   */
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWx;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null before
   * the first call.
   */
  @Bindable
  protected RealNameAuthViewModel mViewModel;

  protected ActivityRealnameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipay, EditText etName, EditText etNum, CommToolbarBinding include,
      TextView tvAlipay, TextView tvName, TextView tvNum, TextView tvPhone, TextView tvWx) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipay = etAlipay;
    this.etName = etName;
    this.etNum = etNum;
    this.include = include;
    setContainedBinding(this.include);
    this.tvAlipay = tvAlipay;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvWx = tvWx;
  }

  public abstract void setViewModel(@Nullable RealNameAuthViewModel viewModel);

  @Nullable
  public RealNameAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ActivityRealnameAuthBinding>inflateInternal(inflater, R.layout.activity_realname_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealnameAuthBinding>inflateInternal(inflater, R.layout.activity_realname_auth, null, false, component);
  }

  public static ActivityRealnameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree whose root is the given view and casts it to
    // this type.
    return (ActivityRealnameAuthBinding)bind(component, view, R.layout.activity_realname_auth);
  }
}
