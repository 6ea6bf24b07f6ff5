/*
 * Binds the video-playing screen: a root linear layout holding an included toolbar layout and a
 * JzvdStd video player. The constructor maps the three views into a slot array, then invalidateAll
 * marks everything dirty. Setters and change callbacks OR bits into mDirtyFlags. executeBindings
 * takes a snapshot of those bits to decide whether to pass the view model's baseViewModel to the
 * included toolbar binding, and then runs that binding. The include's invalidation,
 * pending-binding check and lifecycle owner are kept in step with this binding's own.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the toolbar include goes in slot 1, and the video view (found by its
        // id) goes in slot 2, matching the three slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {1},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-element array whose indices follow the
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observed field, the included toolbar binding, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[1]
            , (cn.jzvd.JzvdStd) bindings[2]
            );
        // Slot 0 holds the root linear layout, which is kept only so its tag can be cleared before
        // setRootTag tags the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces earlier bits with flag 2 alone;
                // 0x4 still falls inside executeBindings' 0x6 mask, so the next pass re-reads the
                // view model.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included toolbar also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // The view model is stored and flagged before the rebind request, so the pass that runs
        // sees the new value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the include marks it dirty; other ids return false
                        // and leave the flags untouched.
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
            // Flags are read and cleared in one locked step, so a setter that runs during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModel = mViewModel;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;

        // The 0x6 mask covers viewModel (0x2) and the full-invalidate bit (0x4). For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x6 = 0x2, so baseViewModel is re-read; an
        // include change alone leaves 0x1, and 0x1 & 0x6 = 0, so this is skipped. A null viewModel
        // passes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setBaseViewModel(viewModelBaseViewModel);
        }
        // The toolbar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
