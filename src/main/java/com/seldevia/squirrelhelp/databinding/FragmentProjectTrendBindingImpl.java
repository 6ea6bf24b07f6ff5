/*
 * Binds the project-trend fragment layout to a ProjectTrendViewModel and an optional list adapter.
 * The constructor maps four views under a LinearLayout root and calls invalidateAll. Setting the
 * adapter or view model, or a change in the view model's observable dataList, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits and by mask updates the
 * RecyclerView adapter, the one-time layout manager and the SmartRefreshLayout commands.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.R;

public class FragmentProjectTrendBindingImpl extends FragmentProjectTrendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty-state layout is found by id, landing at slot 3; the root, refresh layout
        // and recycler view take slots 0 to 2.
        sViewsWithIds.put(R.id.rl_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3; fewer than the comm and new-project layouts because
        // there is no floating view or publish image here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProjectTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x8, dropping the all-ones start value; 0x8 falls in
                // both the 0xf and 0xc masks, so the next pass binds the list, adapter, commands
                // and layout manager.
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
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel>) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is inside 0xf only, so a new adapter triggers setAdapter on the RecyclerView but
            // no refresh command rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks, e.g. 0x4 & 0xf = 0x4 and 0x4 & 0xc = 0x4, so all four view
            // model values are reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> ViewModelDataList, int fieldId) {
        // Field id 0 marks the list dirty and returns true so the base class schedules a rebind;
        // any other id returns false with no change.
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
            // Reading and zeroing the flags together under the lock keeps bits raised during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> adapter = mAdapter;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> viewModelDataList = null;
        com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelOnRefreshCommand = null;
        unnamed.BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.dataList
                viewModelDataList = viewModel.dataList;
            }
            // Moves the single slot-0 listener to whichever list the current view model holds;
            // with no view model the null value leaves no list observed.
            updateRegistration(0, viewModelDataList);


            // The commands are read only for bits 0x4 or 0x8, and the refresh bindings below use
            // the same mask, so they never receive the null defaults from a list-only or
            // adapter-only pass.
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

            // Bit 0x8 comes only from invalidateAll, so the linear layout manager is set on that
            // pass and left alone on later updates.
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel>)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both refresh bindings get null commands when the view model is null.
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
