package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;

/**
 * Binds LoginViewModel to the login layout: the WeChat login button, and the phone-login entry
 * whose visibility follows loginPhoneVisible. The tip line only carries an id; LoginActivity fills
 * it with the agreement links.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_logintip has an id but no bound expression, so it takes slot 3 after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logintip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: loginPhoneVisible, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks below, so a full pass sets the commands and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.user.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.user.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPhoneVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhoneVisible(androidx.databinding.ObservableInt ViewModelLoginPhoneVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loginPhoneVisible
        androidx.databinding.ObservableInt viewModelLoginPhoneVisible = null;
        // viewModel.loginOnClick
        BindingCommand viewModelLoginOnClick = null;
        // viewModel.loginPhoneOnClick
        BindingCommand viewModelLoginPhoneOnClick = null;
        // viewModel
        com.seldevia.squirrelhelp.viewmodel.user.LoginViewModel viewModel = mViewModel;
        // viewModel.loginPhoneVisible.get()
        int viewModelLoginPhoneVisibleGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginOnClick
                        viewModelLoginOnClick = viewModel.loginOnClick;
                        // read viewModel.loginPhoneOnClick
                        viewModelLoginPhoneOnClick = viewModel.loginPhoneOnClick;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.loginPhoneVisible
                    viewModelLoginPhoneVisible = viewModel.loginPhoneVisible;
                }
                updateRegistration(0, viewModelLoginPhoneVisible);


                if (viewModelLoginPhoneVisible != null) {
                    // read viewModel.loginPhoneVisible.get()
                    viewModelLoginPhoneVisibleGet = viewModelLoginPhoneVisible.get();
                }
        }
        // batch finished
        // The commands are attached only for a new view model or a full pass.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelLoginOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelLoginPhoneOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Without a view model the value stays 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelLoginPhoneVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPhoneVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
