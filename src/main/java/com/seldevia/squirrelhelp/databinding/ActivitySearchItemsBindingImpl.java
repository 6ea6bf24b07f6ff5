/*
 * Keeps the search screen's views in step with a SearchItemsViewModel and an optional RecyclerView
 * adapter. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads just the model values each group of views depends
 * on, and pushes them into the views. Observable fields are re-registered on each pass, so their
 * changes come back through onFieldChange as new dirty bits. Typing in etSearch runs the other
 * way: the inverse listener writes the text into searchField, which then marks bit 0x1 for the
 * next pass.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.TextWatcherBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Binds SearchItemsViewModel to the search layout. etSearch is two-way bound to
 * viewModel.searchField and also reports each change to searchTextChanged. The history block shows
 * while searchVisible and visibleField are both true, with the keyword views of hisSearchGrid in it;
 * the result block shows while itemVisible is true.
 */
public class ActivitySearchItemsBindingImpl extends ActivitySearchItemsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bound views take slots 0 to 6 and 9; view and rl_empty only carry an id (7 and 8).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.rl_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Search button; clicks run viewModel.searchOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * History block, shown only while searchVisible and visibleField are both true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Clear button; clicks run viewModel.clearOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Result block, shown only while itemVisible is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Container that receives the views held in viewModel.hisSearchGrid.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the edited text back into viewModel.searchField. Nothing is stored while the
        // view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchField.get()
            //         is viewModel.searchField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.project.SearchItemsViewModel viewModel = mViewModel;
            // viewModel.searchField
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchField = null;
            // viewModel.searchField != null
            boolean viewModelSearchFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchField = viewModel.searchField;

                viewModelSearchFieldJavaLangObjectNull = (viewModelSearchField) != (null);
                if (viewModelSearchFieldJavaLangObjectNull) {




                    // Example: typing "ab" stores "ab". The field's change marks 0x1, so the next
                    // pass sends "ab" back to etSearch, and setText skips it because the text is
                    // unchanged.
                    viewModelSearchField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array. Tagged bound views land at their
        // own indexes, and the two id-only views go to slots 7 and 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields: searchField 0, searchVisible 1, visibleField 2, itemVisible 3,
        // dataList 4 and hisSearchGrid 5.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags that mapBindings used to find the views leaves view tags free for
        // other code.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to be a full pass, because the 0x100 bit matches every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and observable callbacks can change while a
        // pass is reading it.
        synchronized(this) {
                // 0x100 is in every mask below, so a full pass sets every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit waits for executeBindings, false once a pass has
        // cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrecognised id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // Variable id 2 is the adapter and id 4 is the view model.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.project.SearchItemsViewModel) variable);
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
            // Bit 0x40 is only in the 0x1d0 mask, so a new adapter reapplies just the RecyclerView
            // setup and leaves the other views alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.SearchItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new model makes every view re-read and every
            // observable be registered again from that model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDataList((ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelHisSearchGrid((ObservableList<android.view.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchField(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchField, int fieldId) {
        // Each handler below reacts only to field id 0, the id these observables report for a
        // whole change. Any other id returns false and causes no rebind.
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
    private boolean onChangeViewModelSearchVisible(androidx.databinding.ObservableBoolean ViewModelSearchVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisibleField(androidx.databinding.ObservableBoolean ViewModelVisibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemVisible(androidx.databinding.ObservableBoolean ViewModelItemVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any change to the article list sets 0x10, so the adapter setup is reapplied with the same
     * list.
     */
    private boolean onChangeViewModelDataList(ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel> ViewModelDataList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Any change to the history list sets 0x20, so addViews runs again on mboundView9 with the
     * whole list.
     */
    private boolean onChangeViewModelHisSearchGrid(ObservableList<android.view.View> ViewModelHisSearchGrid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and is handled on the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        // viewModel
        com.seldevia.squirrelhelp.viewmodel.project.SearchItemsViewModel viewModel = mViewModel;
        // viewModel.searchField
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchField = null;
        // viewModel.searchField.get()
        java.lang.String viewModelSearchFieldGet = null;
        // viewModel.searchVisible
        androidx.databinding.ObservableBoolean viewModelSearchVisible = null;
        // viewModel.searchVisible.get()
        boolean viewModelSearchVisibleGet = false;
        // viewModel.visibleField
        androidx.databinding.ObservableBoolean viewModelVisibleField = null;
        // viewModel.visibleField.get()
        boolean viewModelVisibleFieldGet = false;
        // viewModel.searchVisible.get() && viewModel.visibleField.get()
        boolean viewModelSearchVisibleGetViewModelVisibleFieldGet = false;
        // viewModel.itemVisible
        androidx.databinding.ObservableBoolean viewModelItemVisible = null;
        // viewModel.itemVisible.get()
        boolean viewModelItemVisibleGet = false;
        // viewModel.dataList
        ObservableList<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel> viewModelDataList = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel> viewModelItemBinding = null;
        // viewModel.hisSearchGrid
        ObservableList<android.view.View> viewModelHisSearchGrid = null;
        // viewModel.searchOnClick
        BindingCommand viewModelSearchOnClick = null;
        // viewModel.clearOnClick
        BindingCommand viewModelClearOnClick = null;
        // viewModel.searchTextChanged
        BindingCommand<java.lang.String> viewModelSearchTextChanged = null;

        // Bit layout: 0x1 to 0x20 are the observables with local ids 0 to 5, 0x40 the adapter,
        // 0x80 the view model and 0x100 a full pass. Each mask joins its own bits with 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: an edit that marked only 0x1 enters this block and the setText step below,
            // and skips the visibility, list and command blocks.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchField
                        viewModelSearchField = viewModel.searchField;
                    }
                    // With no model, this registers null and so drops the listener on the previous
                    // model's field. Swapping models moves the listener to the new field.
                    updateRegistration(0, viewModelSearchField);


                    if (viewModelSearchField != null) {
                        // read viewModel.searchField.get()
                        viewModelSearchFieldGet = viewModelSearchField.get();
                    }
            }
            // searchVisible and visibleField feed one expression, so a change to either (0x2 or
            // 0x4) reads both again.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchVisible
                        viewModelSearchVisible = viewModel.searchVisible;
                        // read viewModel.visibleField
                        viewModelVisibleField = viewModel.visibleField;
                    }
                    // Both observables are re-registered together, since either one changing
                    // affects the same history visibility.
                    updateRegistration(1, viewModelSearchVisible);
                    updateRegistration(2, viewModelVisibleField);


                    if (viewModelSearchVisible != null) {
                        // read viewModel.searchVisible.get()
                        viewModelSearchVisibleGet = viewModelSearchVisible.get();
                    }
                    if (viewModelVisibleField != null) {
                        // read viewModel.visibleField.get()
                        viewModelVisibleFieldGet = viewModelVisibleField.get();
                    }


                    // read viewModel.searchVisible.get() && viewModel.visibleField.get()
                    viewModelSearchVisibleGetViewModelVisibleFieldGet = (viewModelSearchVisibleGet) && (viewModelVisibleFieldGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemVisible
                        viewModelItemVisible = viewModel.itemVisible;
                    }
                    // A null model leaves itemVisible false, so the result block is told to hide.
                    updateRegistration(3, viewModelItemVisible);


                    if (viewModelItemVisible != null) {
                        // read viewModel.itemVisible.get()
                        viewModelItemVisibleGet = viewModelItemVisible.get();
                    }
            }
            // 0x1d0 adds the adapter bit 0x40: the list is rebound when its items or the adapter
            // change.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList
                        viewModelDataList = viewModel.dataList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Only dataList is observed. itemBinding is a plain field read again only when
                    // this mask matches, so replacing it needs a new model or a full pass.
                    updateRegistration(4, viewModelDataList);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hisSearchGrid
                        viewModelHisSearchGrid = viewModel.hisSearchGrid;
                    }
                    // Registration makes additions or removals in hisSearchGrid arrive as bit
                    // 0x20.
                    updateRegistration(5, viewModelHisSearchGrid);
            }
            // The commands are plain fields and are not observed, so they are read only for a new
            // model or a full pass.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchOnClick
                        viewModelSearchOnClick = viewModel.searchOnClick;
                        // read viewModel.clearOnClick
                        viewModelClearOnClick = viewModel.clearOnClick;
                        // read viewModel.searchTextChanged
                        viewModelSearchTextChanged = viewModel.searchTextChanged;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Without a model, the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchFieldGet);
        }
        // The commands and the change watcher are attached only for a new view model or a full
        // pass.
        if ((dirtyFlags & 0x180L) != 0) {

            // Gets searchTextChanged from the current model, or null when there is no model. It
            // runs only on passes that match 0x180.
            TextWatcherBindingAdapter.addTextChangedListener(this.etSearch, viewModelSearchTextChanged);
            ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelSearchOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView4, viewModelClearOnClick, false);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The text watcher and the layout manager are installed once, on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // Receives the combined flag computed in the 0x186 block, which is false whenever the
            // model or either observable is null.
            ViewBindingAdapter2.isVisible(this.mboundView3, viewModelSearchVisibleGetViewModelVisibleFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives itemVisible's value, or false when the model or the field is null.
            ViewBindingAdapter2.isVisible(this.mboundView5, viewModelItemVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Receives the whole history list each time 0x20, 0x80 or 0x100 is set, or null when
            // there is no model.
            com.seldevia.squirrelhelp.core.binding.viewadapter.viewgroup.ViewAdapter.addViews(this.mboundView9, viewModelHisSearchGrid);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Runs when the list, the adapter or the model changes. It passes the current item
            // binding, the list and the adapter field, with null for item ids, view holder factory
            // and diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchField
        flag 1 (0x2L): viewModel.searchVisible
        flag 2 (0x4L): viewModel.visibleField
        flag 3 (0x8L): viewModel.itemVisible
        flag 4 (0x10L): viewModel.dataList
        flag 5 (0x20L): viewModel.hisSearchGrid
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
