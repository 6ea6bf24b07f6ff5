/*
 * Connects the task list screen's views to a TaskListViewModel and an adapter through a bitmask of
 * dirty flags guarded by the object's lock. Setters and observable callbacks set bits and request
 * a rebind. executeBindings then swaps the mask to zero, reads view model fields only for the bits
 * that changed, and pushes commands, list data and the layout manager into the views. The included
 * toolbar sits in local slot 0 and the view model's data list in slot 1. The toolbar is
 * invalidated, given the lifecycle owner and executed along with this binding, and its pending
 * work also counts toward hasPendingBindings.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTaskListBindingImpl extends ActivityTaskListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five bound slots: 0 is the LinearLayout, 1 the refresh layout, 2 the recycler
    // view, 3 the toolbar included inside slot 0, and 4 the empty view located by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"comm_toolbar"},
        new int[] {3},
        new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.rl_empty, 4);
  }

  public ActivityTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two slots handled in onFieldChange: 0 for the toolbar
    // and 1 for the data list.
    super(bindingComponent, root, 2
        , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[4]
        );
    // Clears the tags on these views so they carry no leftover tag values after mapping.
    this.llInfo.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns only bit 0x10, which still passes the 0x1e, 0x18 and 0x10 tests. One full pass
        // therefore reads the view model, wires the commands, sets the grid layout manager and
        // binds the adapter.
        mDirtyFlags = 0x10L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Local bits are checked first, then the toolbar's, so a pending toolbar rebind alone also
        // reports true.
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
    // Id 2 is the adapter and id 4 the view model. Any other id returns false, so the caller can
    // tell the variable does not belong to this layout.
    if (2 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.TaskListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 only passes the 0x1e tests. A new adapter therefore rebinds the recycler view but
      // does not reapply the refresh commands or the toolbar model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.TaskListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls within both 0x1e and 0x18. A new view model therefore refreshes the list
      // binding, the toolbar's base view model and both refresh commands.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner, so its own observers follow this screen's
    // lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // onChangeInclude sets bit 0x1, which none of the masks in executeBindings covers. A
        // toolbar change therefore leads here only to the executeBindingsOn call.
        return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelDataList((ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDataList(ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel> ViewModelDataList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 reaches only the 0x1e branches, so a list change rebinds the adapter without
        // touching the commands.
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
      // The mask is copied and cleared under the lock, so changes that arrive while binding set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel> viewModelItemBinding = null;
    com.seldevia.squirrelhelp.viewmodel.earn.TaskListViewModel viewModel = mViewModel;
    unnamed.BindingCommand viewModelOnLoadMoreCommand = null;
    ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel> viewModelDataList = null;
    unnamed.BindingCommand viewModelOnRefreshCommand = null;
    com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;

    if ((dirtyFlags & 0x1eL) != 0) {



            // read viewModel
            viewModel = mViewModel;


            if (viewModel != null) {
                // read viewModel.dataList
                viewModelDataList = viewModel.dataList;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Slot 1 is re-registered on every 0x1e pass, so a replaced list starts being observed
            // and the old one is dropped. With a null view model, the slot is registered with
            // null.
            updateRegistration(1, viewModelDataList);


        // Commands and the base view model are read only when the view model changed or on a full
        // invalidate. An adapter-only or list-only pass skips both this read and the 0x18 branch
        // below.
        if((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

            include.setBaseViewModel(viewModelBaseViewModel);
            unnamed.RefreshLayoutAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            unnamed.RefreshLayoutAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
    }
    if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, so the two-column grid is set once rather than on
            // every list or adapter change.
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
    }
    if ((dirtyFlags & 0x1eL) != 0) {

            // Null item ids, view holder factory and differ config are passed. A null view model
            // gives a null item binding and list here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
    // The toolbar's pending bindings run after this binding's, so the base view model set above is
    // applied in the same pass.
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
