/*
 * Declares the view fields and factory methods for the invite-code screen binding; a concrete
 * subclass fills the fields and implements setViewModel. Each non-deprecated factory forwards to a
 * deprecated overload with DataBindingUtil's default component, which inflates or binds the
 * activity_set_invitecode layout through ViewDataBinding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivitySetInvitecodeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Held here for getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel mViewModel;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final com.seldevia.squirrelhelp.databinding.CommToolbarBinding include;
    @NonNull
    public final android.widget.TextView tvSendcode;
    protected ActivitySetInvitecodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , com.seldevia.squirrelhelp.databinding.CommToolbarBinding include
        , android.widget.TextView tvSendcode
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks; the superclass
        // sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.include = include;
        // The toolbar is registered as a contained binding of this one, which is why include must
        // be assigned before this call.
        setContainedBinding(this.include);
        this.tvSendcode = tvSendcode;
    }
    public abstract void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel viewModel);
    @Nullable
    public com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySetInvitecodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetInvitecodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetInvitecodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetInvitecodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, though root may still
        // supply layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivitySetInvitecodeBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.activity_set_invitecode, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySetInvitecodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySetInvitecodeBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.activity_set_invitecode, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySetInvitecodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an activity_set_invitecode layout; the result is cast to
        // this type.
        return (ActivitySetInvitecodeBinding)bind(component, view, com.seldevia.squirrelhelp.R.layout.activity_set_invitecode);
    }
}
