/*
 * Keeps the bind-choice views in step with SelectBindViewModel through a dirty-flag bitmask:
 * setViewModel sets 0x2, invalidateAll sets 0x4 and a change reported by the toolbar include sets
 * 0x1. Every write to the mask happens under the instance lock, and executeBindings reads and
 * clears it in one synchronized step, so a change that races with a pass is picked up by the next
 * pass. When 0x2 or 0x4 is present, the pass copies two click commands and baseViewModel out of
 * the view model and pushes them to the two RoundTextViews and the toolbar.
 */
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
 * Binds SelectBindViewModel to the bind-choice layout: one-key binding of this phone's number and
 * binding by hand with a code. The toolbar gets the view model's baseViewModel.
 */
public class ActivitySelectBindBindingImpl extends ActivitySelectBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: 0 is the root, 1 and 2 are the two choices and 3 is the toolbar
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include belongs to the root at slot 0 and is stored in slot 3 of the bindings array,
        // which the constructor casts to CommToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {3},
            new int[] {R.layout.comm_toolbar});
        // Null because no view is captured by id alone; slots 1 and 2 are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView1;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass can run.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array indexed by the slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The only observed local field is the include, at id 0.
        super(bindingComponent, root, 1
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings in finding this view, so it is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both bindings redo a full pass on the next rebind.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here as well, because this binding runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id; any other id is rejected with false and nothing is
        // stored.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.user.SelectBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.user.SelectBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 4 changed, then schedules a pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData-backed expressions observe the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observed include; any other id returns false, so no rebind
                // is requested.
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the include bit; other field ids reported by the toolbar are
            // ignored.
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
        // viewModel.autoOnClick
        BindingCommand viewModelAutoOnClick = null;
        // viewModel.handOnClick
        BindingCommand viewModelHandOnClick = null;
        // viewModel.baseViewModel
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        // viewModel
        com.seldevia.squirrelhelp.viewmodel.user.SelectBindViewModel viewModel = mViewModel;

        // 0x6 covers a new view model or a full pass. The include bit (0x1) alone only re-executes
        // the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three locals stay null, and null is then passed to
                // the toolbar and to both click adapters.
                if (viewModel != null) {
                    // read viewModel.autoOnClick
                    viewModelAutoOnClick = viewModel.autoOnClick;
                    // read viewModel.handOnClick
                    viewModelHandOnClick = viewModel.handOnClick;
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            include.setBaseViewModel(viewModelBaseViewModel);
            // mboundView1 gets autoOnClick and mboundView2 gets handOnClick; swapping the two
            // views here would swap what the two choices do.
            ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelAutoOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelHandOnClick, false);
        }
        // Runs after setBaseViewModel, so the toolbar binds the value set in this pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
