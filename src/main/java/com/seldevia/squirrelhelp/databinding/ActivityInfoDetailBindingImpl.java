/*
 * Binds the activity_info_detail layout to an InfoDetailViewModel. The model's share command goes
 * to the share icon, and its baseViewModel goes to the included toolbar. Dirty bits are 0x1 for
 * the toolbar, 0x2 for the model and 0x4 for a full refresh. Both view writes share the 0x6 mask,
 * so they always happen together. Setters and change callbacks set bits and request a rebind.
 * executeBindings clears the mask under the lock, writes the views if 0x6 is hit, and then runs
 * the toolbar's pass. The web view, scroll view, containers and floating view are only located by
 * id.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

import unnamed.ViewBindingAdapter2;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 the share icon, 2 the toolbar, and 3 to 8
        // the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included under the root (index 0) and takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {2},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        // Slots 3 to 8 hold views with no binding expression, found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.numberProgressBar, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.containerNative, 7);
        sViewsWithIds.put(R.id.floatingView, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow parameter order. For example, containerNative is slot 7 but
        // the first view argument. Any change to the layout must keep both in step.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.seldevia.squirrelhelp.core.widget.webview.NumberProgressBar) bindings[5]
            , (com.seldevia.squirrelhelp.core.widget.WebScrollView) bindings[4]
            , (com.seldevia.squirrelhelp.core.widget.webview.X5WebView) bindings[6]
            );
        // The share icon was found by its binding tag, which is cleared once it is mapped.
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass wires the share click and the toolbar
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside 0x6, so a full refresh writes both the share command and the
                // toolbar model.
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
        // Toolbar work counts as pending, because it runs inside this binding's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Other ids are rejected by returning false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.trend.InfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.trend.InfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x6, so a new model rewires the share click and the toolbar on the
            // next pass.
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
        // Slot 0 is the toolbar. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        // Only a whole-object change (fieldId 0) marks 0x1 and accepts the update.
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
        // Clearing the mask under the lock lets flags raised during the view writes start a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.viewmodel.trend.InfoDetailViewModel viewModel = mViewModel;
        com.seldevia.squirrelhelp.core.base.BaseViewModel ContentBinding = null;
        // viewModel.shareOnClick
        unnamed.BindingCommand viewModelShareOnClick = null;
        // viewModel.baseViewModel
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If only the toolbar bit is set (mask 0x1), 0x1 & 0x6 is 0, so the model is not read and
        // only the toolbar's pass runs below.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                // With a null model, both the share command and the base model stay null.
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.shareOnClick
                        viewModelShareOnClick = viewModel.shareOnClick;
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                }


                    ContentBinding = viewModelBaseViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setBaseViewModel(ContentBinding);
            // A null command is passed through as-is when there is no model.
            ViewBindingAdapter2.onClickCommand(this.ivShare, viewModelShareOnClick, false);
        }
        // Always runs last, so the toolbar binds after receiving its model in this pass.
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
