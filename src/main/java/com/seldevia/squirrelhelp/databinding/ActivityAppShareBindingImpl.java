/*
 * Turns the app-share screen's view model into toolbar bindings through dirty-flag bits. The bits
 * are set by setViewModel, by changes reported from the toolbar include, and by invalidateAll.
 * Each of these calls requestRebind. executeBindings takes the bits and clears them under a lock.
 * When the view-model bit or the full-pass bit is set, it reads baseViewModel and hands it to the
 * toolbar binding, and it always ends by running the toolbar's own bindings.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

/**
 * Binds only viewModel.baseViewModel into the toolbar. The QR image and the bottom poster image
 * are exposed for the screen, which fills and wires them itself.
 */
public class ActivityAppShareBindingImpl extends ActivityAppShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: 0 is the root, 1 is the toolbar include, 2 is iv_ercode and 3 is
        // bottom_img.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {1},
            new int[] {R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ercode, 2);
        sViewsWithIds.put(R.id.bottom_img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-pass bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must match IncludedLayouts(4) above, or the casts in the next
        // constructor would read the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar include at id 0. The view arguments come
        // from slot 3 (bottom_img), slot 1 (the toolbar) and slot 2 (iv_ercode).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so the first pass pushes
                // baseViewModel even if no view model was ever set.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while this binding or its toolbar include still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id, and any other id returns false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.core.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.core.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed, so the next pass reads baseViewModel again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include.
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0x6 mask, so a toolbar change only re-runs the
                        // include's bindings and does not re-read baseViewModel.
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
            // Copying and clearing the bits under the lock means a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.baseViewModel
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        // viewModel
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModel = mViewModel;

        // For example, after setViewModel the bits are 0x2, and 0x2 & 0x6 = 0x2 takes this branch.
        // After a toolbar change alone they are 0x1, and 0x1 & 0x6 = 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, null is passed to the toolbar.
                if (viewModel != null) {
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            include.setBaseViewModel(viewModelBaseViewModel);
        }
        // Runs after setBaseViewModel so the toolbar shows the title set by the screen.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
