/*
 * Binds the project-comm fragment layout to a ProjectCommViewModel and an optional list adapter.
 * Construction maps six views and forces a full pass through invalidateAll. The adapter setter,
 * the view model setter and changes to the view model's observable dataList each mark a bit in
 * mDirtyFlags and request a rebind. executeBindings swaps those bits for zero and, by mask,
 * reapplies the RecyclerView adapter, installs the layout manager, and hands the load-more and
 * refresh commands to the SmartRefreshLayout.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.R;

public class FragmentProjectCommBindingImpl extends FragmentProjectCommBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry only an id, so mapping places them at fixed slots: 3 is the
        // empty-state layout, 4 the floating view, 5 the publish image.
        sViewsWithIds.put(R.id.rl_empty, 3);
        sViewsWithIds.put(R.id.floatingView, 4);
        sViewsWithIds.put(R.id.iv_publish, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProjectCommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5; slots 0 to 2 are the root frame, the refresh layout and
        // the recycler view, which receive binding expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectCommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones start value, with 0x8; because both
                // the 0xf and 0xc masks include 0x8, the next pass rereads the view model and also
                // installs the layout manager.
                mDirtyFlags = 0x8L;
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

    // variable ids: 2 = adapter, 4 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel>) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.project.ProjectCommViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 matches 0xf but not 0xc, so the next pass calls setAdapter on the
            // RecyclerView again and skips the refresh command bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.ProjectCommViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both masks; for example flags 0x4 give 0x4 & 0xc = 0x4, so the
            // commands are reread along with the list and item binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> ViewModelDataList, int fieldId) {
        // A field id other than 0 returns false and leaves the flags as they are; a true result
        // makes the base class schedule executeBindings.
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
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means bits set during the pass
            // survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> adapter = mAdapter;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> viewModelDataList = null;
        com.seldevia.squirrelhelp.viewmodel.project.ProjectCommViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelOnRefreshCommand = null;
        unnamed.BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.dataList
                viewModelDataList = viewModel.dataList;
            }
            // Slot 0 is the one onFieldChange listens to; passing the list each pass moves the
            // listener to the current list, and a null view model leaves no list watched.
            updateRegistration(0, viewModelDataList);


            // Skipped when only 0x1 or 0x2 are set; the later refresh bindings share this mask, so
            // the commands are only pushed in a pass that also read them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8, set by invalidateAll, reaches here, so the linear layout manager is
            // not replaced on ordinary list or view model updates.
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel>)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model sends null commands to both refresh bindings.
            unnamed.RefreshLayoutAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            unnamed.RefreshLayoutAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
