/*
 * Binds the price-compare layout to a PriceCompareViewModel and a RecyclerView adapter, tracking
 * what changed in the bitmask mDirtyFlags so each pass touches only the affected views. Setters
 * and observable callbacks set bits and request a rebind. executeBindings later takes and clears
 * the mask under the object lock, reads the needed view-model fields, and pushes them to the
 * toolbar, refresh layout and list. The included toolbar binding is driven alongside, with its
 * invalidation and pending state folded into this one's.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.BindingCommand;
import unnamed.RefreshLayoutAdapter;

public class ActivityPriceCompareBindingImpl extends ActivityPriceCompareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five view slots are mapped: slot 0 includes the toolbar layout into slot 3, and rl_empty is
    // found by id into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {3},
            new int[] {R.layout.comm_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_empty, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPriceCompareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPriceCompareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are reserved: 0 for the toolbar binding and 1 for the view model's data
    // list, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
      , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the lookup tags on the bound views once they have been resolved into fields.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x10, which drives the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x10 alone passes both the 0x18 and 0x1e tests in
        // executeBindings, so every view is rebound, and it is the only bit that also reapplies
        // the layout manager.
        mDirtyFlags = 0x10L;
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
    // Pending work in the toolbar binding counts as pending for this binding too.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 4 match the ids passed to notifyPropertyChanged by setAdapter and setViewModel;
    // any other id returns false, signalling that the variable does not belong to this layout.
    if (2 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (4 == variableId) {
      setViewModel((PriceCompareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 falls inside mask 0x1e only, so a new adapter re-runs the list binding but leaves
      // the toolbar and refresh commands untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable PriceCompareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in both 0x18 and 0x1e, so a new view model rebinds the list, toolbar and
      // refresh commands, but not the layout manager, which needs 0x10.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding is given the same lifecycle owner so both bindings observe under one
    // lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observable slot that fired; returning true tells the base class that a
    // rebind is needed, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelDataList((ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
    // Only fieldId 0 sets bit 0x1, which lies outside every mask tested in executeBindings, so it
    // leads only to executeBindingsOn(include).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDataList(ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareItemViewModel> ViewModelDataList, int fieldId) {
    // Bit 0x2 re-runs the list binding; other field ids are ignored and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during the pass sets fresh
      // bits for another pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareItemViewModel> viewModelItemBinding = null;
    BindingCommand viewModelOnLoadMoreCommand = null;
    BindingCommand viewModelOnRefreshCommand = null;
    ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareItemViewModel> viewModelDataList = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
    com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
    com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareViewModel viewModel = mViewModel;

    // Example: after only setAdapter, dirtyFlags is 0x4; 0x4 & 0x1e is nonzero, so itemBinding and
    // dataList are re-read, while 0x4 & 0x18 is 0, so the commands are neither read nor applied.
    if ((dirtyFlags & 0x1eL) != 0) {



            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.dataList
                viewModelDataList = viewModel.dataList;
            }
        // Moves the slot-1 list listener onto the current list; with a null view model the list is
        // null and the listener is dropped.
        updateRegistration(1, viewModelDataList);


        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

        // With a null view model, null is pushed into the toolbar and into both refresh commands.
        this.include.setBaseViewModel(viewModelBaseViewModel);
        RefreshLayoutAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
        RefreshLayoutAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
    }
    // Only the first bind or a later invalidateAll reaches this, so the linear layout manager is
    // not reapplied on ordinary changes.
    if ((dirtyFlags & 0x10L) != 0) {

        com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // Item ids, view-holder factory and diff config are always passed as null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
    // Runs the toolbar's pending bindings after this layout's, even when none of this binding's
    // own bits were set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.dataList
      flag 2 (0x4L): adapter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
