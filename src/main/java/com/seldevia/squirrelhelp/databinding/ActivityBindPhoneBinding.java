/*
 * Static inflate and bind entry points turn activity_bind_phone into this typed binding, and the
 * subclass receives the views through the protected constructor. The view model sits in mViewModel
 * for the subclass's bindings and is returned by getViewModel. It stays null until setViewModel is
 * called.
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
import com.seldevia.squirrelhelp.viewmodel.user.BindPhoneViewModel;

/**
 * Typed binding for activity_bind_phone: a toolbar include, the two field labels and the
 * send-code button. The concrete subclass supplies setViewModel.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * The NonNull final fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendcode;

  @Bindable
  protected BindPhoneViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observables the subclass watches for changes.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, TextView tvCode, TextView tvPhone, TextView tvSendcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // The toolbar binding becomes a child of this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvSendcode = tvSendcode;
  }

  /**
   * Left abstract: this class declares the variable but binds nothing to it.
   */
  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    // Returns whatever was last set, or null if setViewModel was never called.
    return mViewModel;
  }

  /**
   * This overload and the no-parent overload both fall through to the deprecated versions, passing
   * the default component.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which generated binding class to create for the inflated
    // tree.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is left detached, for callers that attach it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as one set with setContentView, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
