/*
 * Binds the fragment_info layout to an InfoViewModel and an optional BindingRecyclerViewAdapter,
 * using the same dirty-flag cycle as FragmentHelpEarnBindingImpl: setters and the list listener
 * set bits and request a rebind, and executeBindings consumes them. The bits are 0x1 dataList, 0x2
 * adapter, 0x4 viewModel and 0x8 full refresh. The list is re-attached on any bit, the refresh and
 * load-more commands on 0x4 or 0x8, and a linear layout manager is set only on 0x8.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter;
import com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.RefreshLayoutAdapter;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rl_empty is found by id, landing in slot 3 after the tagged root, refresh layout
        // and recycler view in slots 0 to 2.
        sViewsWithIds.put(R.id.rl_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1L marks everything pending until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for viewModel.dataList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xf and 0xc, so a full pass also sets the commands and the
                // adapter.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 4 match the notifyPropertyChanged calls in the setters; any other id
        // returns false.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.trend.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: setAdapter sets 0x2. Since 0x2 & 0xf is nonzero, the list is re-attached,
            // but 0x2 & 0xc is 0, so the refresh and load-more commands are left as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.trend.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings on viewModel.dataList.
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel> ViewModelDataList, int fieldId) {
        // List changes report fieldId 0 and mark 0x1, to which only the 0xf checks react.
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.seldevia.squirrelhelp.viewmodel.trend.InfoViewModel viewModel = mViewModel;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel> viewModelDataList = null;

        // Every bit falls inside 0xf, so any dirty bit re-reads itemBinding and dataList and
        // redoes the registration.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.dataList
                    viewModelDataList = viewModel.dataList;
                }
                // Re-points slot 0 at the current list, or drops the listener when there is no
                // view model.
                updateRegistration(0, viewModelDataList);

            // The commands have no observable slot, so they are read only for a new view model or
            // a full pass.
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

            // The layout manager is set only on a full pass because it does not depend on the view
            // model.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            RefreshLayoutAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            RefreshLayoutAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model, a null item binding and a null list are passed here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel>setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
