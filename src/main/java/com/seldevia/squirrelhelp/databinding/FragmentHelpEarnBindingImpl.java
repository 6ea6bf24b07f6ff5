/*
 * Binds the help-earn fragment layout to a HelpEarnViewModel and an optional
 * BindingRecyclerViewAdapter. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * just the view-model members whose bits are set, and re-registers listeners on the observables it
 * read. It then pushes values and commands into the checkbox, search box, three text views,
 * refresh layout and list. The search box is two-way: typing flows back through
 * etSearchTextAttrChanged into viewModel.searchField, whose change sets bit 0x8 and writes the
 * text back to the box.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter;
import com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnViewModel;

import unnamed.BindingCommand;
import unnamed.CheckedChangedBinding;
import unnamed.RefreshLayoutAdapter;
import unnamed.ViewBindingAdapter2;

public class FragmentHelpEarnBindingImpl extends FragmentHelpEarnBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding tag to their slot in the bindings array; slots 8
        // to 18 follow the tagged slots 0 to 7 that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.marqueeView, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.rl_empty, 14);
        sViewsWithIds.put(R.id.fv_coupon, 15);
        sViewsWithIds.put(R.id.iv_coupon, 16);
        sViewsWithIds.put(R.id.floatingView, 17);
        sViewsWithIds.put(R.id.iv_publish, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These text views are reached only through this class: all three receive click commands in
     * executeBindings, and textView4 and textView5 also receive text colors.
     */
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes through the watcher installed in executeBindings. It
        // copies the text into viewModel.searchField and skips the write when either the view
        // model or the field is null, so typing before setViewModel is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchField.get()
            //         is viewModel.searchField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            HelpEarnViewModel viewModel = mViewModel;
            // viewModel.searchField
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchField = viewModel.searchField;
                // viewModel.searchField != null
                boolean viewModelSearchFieldJavaLangObjectNull = false;


                viewModelSearchFieldJavaLangObjectNull = (viewModelSearchField) != (null);
                if (viewModelSearchFieldJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelSearchField, which marks bit 0x8
                    // and later calls setText with the same string; the library's setText leaves
                    // the view alone when the text is unchanged, which keeps this round trip from
                    // looping.
                    viewModelSearchField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 typeSelectedField, 0x2 fastColor, 0x4 dataList, 0x8
     * searchField, 0x10 highColor, 0x20 adapter, 0x40 viewModel, 0x80 full refresh. Starting at
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public FragmentHelpEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array from the root, using the binding tags and the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHelpEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can listen to, matching
        // localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[17]
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Tags on bound views are cleared once mapped, since mapBindings has already used them to
        // locate the views.
        this.cbType.setTag(null);
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers executeBindings instead of running it here, so several changes in a
        // row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the adapter and viewModel variable ids, matching the
        // notifyPropertyChanged calls in the setters; any other id returns false to report it was
        // not accepted.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // The field is written before the dirty bit so the next pass reads the new adapter. 0x20
        // only reaches the 0xe4 block, so changing the adapter re-attaches the list and touches no
        // other view.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnViewModel ViewModel) {
        // Bit 0x40 appears in every mask except the bare 0x80 check, so a new or null view model
        // re-reads all its members and re-points every observable registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // typeSelectedField, 1 fastColor, 2 dataList, 3 searchField, 4 highColor. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeSelectedField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFastColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHighColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeSelectedField(androidx.databinding.ObservableBoolean ViewModelTypeSelectedField, int fieldId) {
        // fieldId 0 is the whole-object change an observable reports when set; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastColor(androidx.databinding.ObservableInt ViewModelFastColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel> ViewModelDataList, int fieldId) {
        // List changes such as add, remove or replace also arrive with fieldId 0, marking 0x4 so
        // the adapter block in executeBindings runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchField(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighColor(androidx.databinding.ObservableInt ViewModelHighColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes made during this pass set
        // fresh bits and get their own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelTypeSelectedField = null;
        boolean viewModelTypeSelectedFieldGet = false;
        androidx.databinding.ObservableInt viewModelFastColor = null;
        int viewModelFastColorGet = 0;
        BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelFastSelectedCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelMoreOnClick = null;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel> viewModelDataList = null;
        androidx.databinding.ObservableInt viewModelHighColor = null;
        int viewModelHighColorGet = 0;
        BindingCommand viewModelHighSelectedCommand = null;
        BindingCommand<java.lang.Boolean> viewModelTypeSelectedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchField = null;
        java.lang.String viewModelSearchFieldGet = null;

        // Reads happen only when some bit is set; each inner block re-reads just the members its
        // mask covers, and the rest keep their null, false or 0 defaults.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xe4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.dataList
                            viewModelDataList = viewModel.dataList;
                        }
                        // updateRegistration moves slot 2's listener to the current list, or drops
                        // it when the list or view model is null, so a replaced list no longer
                        // marks this binding.
                        updateRegistration(2, viewModelDataList);
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeSelectedField
                            viewModelTypeSelectedField = viewModel.typeSelectedField;
                        }
                        updateRegistration(0, viewModelTypeSelectedField);


                        // With no view model or a null field, the checkbox is set to false.
                        if (viewModelTypeSelectedField != null) {
                            // read viewModel.typeSelectedField.get()
                            viewModelTypeSelectedFieldGet = viewModelTypeSelectedField.get();
                        }
                }
                // Commands have no observable slot, so they are refreshed only when the view model
                // changes or on a full pass.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.fastSelectedCommand
                            viewModelFastSelectedCommand = viewModel.fastSelectedCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.moreOnClick
                            viewModelMoreOnClick = viewModel.moreOnClick;
                            // read viewModel.highSelectedCommand
                            viewModelHighSelectedCommand = viewModel.highSelectedCommand;
                            // read viewModel.typeSelectedCommand
                            viewModelTypeSelectedCommand = viewModel.typeSelectedCommand;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fastColor
                            viewModelFastColor = viewModel.fastColor;
                        }
                        updateRegistration(1, viewModelFastColor);


                        // A null view model or field leaves the color at 0, which setTextColor
                        // applies as fully transparent.
                        if (viewModelFastColor != null) {
                            // read viewModel.fastColor.get()
                            viewModelFastColorGet = viewModelFastColor.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchField
                            viewModelSearchField = viewModel.searchField;
                        }
                        updateRegistration(3, viewModelSearchField);


                        // With no field, the search box receives null text.
                        if (viewModelSearchField != null) {
                            // read viewModel.searchField.get()
                            viewModelSearchFieldGet = viewModelSearchField.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.highColor
                            viewModelHighColor = viewModel.highColor;
                        }
                        updateRegistration(4, viewModelHighColor);


                        if (viewModelHighColor != null) {
                            // read viewModel.highColor.get()
                            viewModelHighColorGet = viewModelHighColor.get();
                        }
                }
        }

        // Example: typeSelectedField.set(true) fires slot 0 and sets 0x1. Since 0x1 & 0xc1 is
        // nonzero, the checkbox is updated, but 0x1 & 0xc0 is 0, so the commands are not rebound.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbType, viewModelTypeSelectedFieldGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            CheckedChangedBinding.setCheckedChanged(this.cbType, viewModelTypeSelectedCommand);
            ViewBindingAdapter2.onClickCommand(this.textView2, viewModelMoreOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.textView4, viewModelFastSelectedCommand, false);
            ViewBindingAdapter2.onClickCommand(this.textView5, viewModelHighSelectedCommand, false);
            RefreshLayoutAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            RefreshLayoutAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchFieldGet);
        }
        // The text watcher and the LayoutManagers.grid(2) layout manager are installed only on a
        // full pass, since neither depends on a variable.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.textView4.setTextColor(viewModelFastColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.textView5.setTextColor(viewModelHighColorGet);
        }
        // Runs for dataList, adapter or view-model changes; the adapter argument is whatever
        // setAdapter last stored, possibly null.
        if ((dirtyFlags & 0xe4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel>setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
