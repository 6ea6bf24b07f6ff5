/*
 * This class declares the typed binding that inflate and bind produce for activity_login and holds
 * the LoginViewModel variable. ActivityLoginBindingImpl supplies setViewModel, binds the model's
 * click commands and the visibility, and passes tv_logintip up through this constructor.
 * getViewModel returns the model, or null until one is set.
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
import com.seldevia.squirrelhelp.viewmodel.user.LoginViewModel;

/**
 * Typed binding for activity_login. Only the tip line with the agreement links is exposed; the
 * two login buttons are bound to LoginViewModel by the subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Exposed because the layout gives it an id but no binding expression, so the screen has to set
   * its text itself.
   */
  @NonNull
  public final TextView tvLogintip;

  /**
   * Protected so the Impl can write it in setViewModel and read it in executeBindings.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, for the observed loginPhoneVisible.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogintip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogintip = tvLogintip;
  }

  /**
   * The Impl stores the model, sets dirty flag 0x2 and requests a rebind. That pass reattaches
   * both click commands and rereads loginPhoneVisible.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the Impl built for activity_login, already holding its views.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
