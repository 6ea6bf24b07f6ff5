/*
 * Declares the binding base for the share-refresh screen: the toolbar binding field, the view
 * model slot with its getter and abstract setter, and static factories. The short factories
 * forward to deprecated overloads with DataBindingUtil's default component, and those inflate or
 * bind the activity_share_refresh layout through ViewDataBinding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityShareRefreshBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.seldevia.squirrelhelp.viewmodel.mine.ShareRefreshViewModel mViewModel;
    @NonNull
    public final com.seldevia.squirrelhelp.databinding.CommToolbarBinding include;
    protected ActivityShareRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seldevia.squirrelhelp.databinding.CommToolbarBinding include
        ) {
        // _localFieldCount tells the superclass how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar as a contained binding, so include must already be assigned at
        // this point.
        setContainedBinding(this.include);
    }
    /**
     * Implemented by the subclass; getViewModel returns mViewModel as last stored, or null before
     * anything is stored.
     */
    public abstract void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.ShareRefreshViewModel viewModel);
    @Nullable
    public com.seldevia.squirrelhelp.viewmodel.mine.ShareRefreshViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityShareRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareRefreshBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShareRefreshBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.activity_share_refresh, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityShareRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached and gets no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityShareRefreshBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.activity_share_refresh, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityShareRefreshBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an activity_share_refresh layout; the result is cast to
        // this type.
        return (ActivityShareRefreshBinding)bind(component, view, com.seldevia.squirrelhelp.R.layout.activity_share_refresh);
    }
}
