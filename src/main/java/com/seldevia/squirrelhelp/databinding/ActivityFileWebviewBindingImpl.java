/*
 * Binds the activity_file_webview layout to a BaseViewModel. The only value written to a view is
 * the model's baseViewModel, which is handed to the included toolbar. Dirty bits are 0x1 for the
 * toolbar, 0x2 for the view model and 0x4 for a full refresh. Setters and callbacks OR in bits and
 * request a rebind. executeBindings clears the mask under the lock, updates the toolbar when 0x2
 * or 0x4 is set, and always finishes with the toolbar's own pass. The SuperFileView2 is only
 * located by id and is never written here.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

public class ActivityFileWebviewBindingImpl extends ActivityFileWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included toolbar and 2 the surface view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {1},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The surface view is found by its id alone.
        sViewsWithIds.put(R.id.surfaceView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFileWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFileWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the toolbar in onFieldChange.
        super(bindingComponent, root, 1
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[1]
            , (com.seldevia.squirrelhelp.core.widget.webview.SuperFileView2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to push the model into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full refresh takes every branch of
                // executeBindings.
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
        // Pending work in the toolbar also counts, because that work runs inside this binding's
        // pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Other ids return false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.core.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldevia.squirrelhelp.core.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x6, so the next pass re-reads baseViewModel and hands it to the
            // toolbar.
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
        // Slot 0 is the toolbar. Every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed. Only that case marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it together means bits set during the view writes schedule a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModel = mViewModel;
        com.seldevia.squirrelhelp.core.base.BaseViewModel ContentBinding = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.baseViewModel
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;



        // 0x6 means the model or a full refresh is dirty. If only the toolbar bit is set (mask
        // 0x1), 0x1 & 0x6 is 0, so no view is written here and only the toolbar's pass runs.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                }


                    ContentBinding = viewModelBaseViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes null, clearing the toolbar's model.
            this.include.setBaseViewModel(ContentBinding);
        }
        // Always runs, whatever bits were set, so pending toolbar changes are flushed.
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
