/*
 * Declares the typed handle to activity_phone_login, exposing only the nested toolbar binding and
 * the send-code text view as fields. The abstract setViewModel stores a PhoneLoginViewModel that
 * getViewModel returns. The static factories forward to overloads that inflate or bind
 * R.layout.activity_phone_login with DataBindingUtil's default component.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.user.PhoneLoginViewModel;

/**
 * Typed binding for activity_phone_login: a toolbar include and the send-code button that the
 * screen hands to its countdown.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final TextView tvSendcode;

  @Bindable
  protected PhoneLoginViewModel mViewModel;

  /**
   * The include field is assigned before setContainedBinding runs, because that call reads the
   * field rather than the parameter and would otherwise receive null.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, TextView tvSendcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    this.tvSendcode = tvSendcode;
  }

  /**
   * This class never assigns mViewModel. The subclass's setter is its only writer, so getViewModel
   * returns null until that setter is called.
   */
  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, and uses the default component just as the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_phone_login.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
