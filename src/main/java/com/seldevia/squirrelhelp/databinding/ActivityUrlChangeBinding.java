/*
 * Gives typed access to the URL change layout: seven buttons, two edit texts and the included
 * toolbar, plus one bindable BaseViewModel. The static inflate overloads build the binding from
 * R.layout.activity_url_change, and bind attaches it to a view already inflated from that layout.
 * Overloads without a component pass the default one. The view model setter is abstract, so
 * storing the value and scheduling a rebind is left to the concrete subclass, while getViewModel
 * returns the stored field.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

public abstract class ActivityUrlChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAppFormal;

  @NonNull
  public final Button btnAppText;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnText;

  @NonNull
  public final Button btnWebFormal;

  @NonNull
  public final Button btnWebText;

  @NonNull
  public final EditText etAppContent;

  @NonNull
  public final EditText etAppWeb;

  @NonNull
  public final CommToolbarBinding include;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Several parameters share the Button type, so a subclass that passed them in the wrong order
   * would still compile. It must pass them in exactly this order.
   */
  protected ActivityUrlChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAppFormal, Button btnAppText, Button btnCustom, Button btnRight, Button btnText,
      Button btnWebFormal, Button btnWebText, EditText etAppContent, EditText etAppWeb,
      CommToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppFormal = btnAppFormal;
    this.btnAppText = btnAppText;
    this.btnCustom = btnCustom;
    this.btnRight = btnRight;
    this.btnText = btnText;
    this.btnWebFormal = btnWebFormal;
    this.btnWebText = btnWebText;
    this.etAppContent = etAppContent;
    this.etAppWeb = etAppWeb;
    this.include = include;
    // Only the toolbar is linked as a contained binding. The buttons and edit texts are plain view
    // references.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns null until a subclass stores a view model through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityUrlChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root immediately.
    return ViewDataBinding.<ActivityUrlChangeBinding>inflateInternal(inflater, R.layout.activity_url_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityUrlChangeBinding>inflateInternal(inflater, R.layout.activity_url_change, null, false, component);
  }

  public static ActivityUrlChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_url_change.
    return (ActivityUrlChangeBinding)bind(component, view, R.layout.activity_url_change);
  }
}
