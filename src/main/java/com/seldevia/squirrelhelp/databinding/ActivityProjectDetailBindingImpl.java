/*
 * Binds the project-detail layout to a ProjectDetailViewModel and a RecyclerView adapter,
 * recording changes as bits in mDirtyFlags. Setters and observable callbacks OR in bits and
 * request a rebind. executeBindings snapshots and clears the mask under the lock, then updates
 * only the views whose bits are set: the bottom image click, toolbar, refresh layout and list. The
 * included toolbar binding shares this binding's invalidation, pending check, lifecycle owner and
 * bind pass.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.BindingCommand;
import unnamed.RefreshLayoutAdapter;
import unnamed.ViewBindingAdapter2;

public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six view slots are mapped: slot 0 includes the toolbar layout into slot 4, and rl_empty is
    // found by id into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {4},
            new int[] {R.layout.comm_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_empty, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityProjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are reserved: 0 for the toolbar and 1 for the data list, the two cases
    // handled in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[3]
      , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
      , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[5]
      );
    // The bound views have their lookup tags cleared after they are resolved into fields.
    this.bottomImg.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones start value to 0x10 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 rather than ORing discards stale bits; 0x10 on its own satisfies every
        // mask in executeBindings, so a full rebind follows.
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
    // The toolbar binding's pending work also makes this binding report pending work.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 4 are the same ids the setters pass to notifyPropertyChanged; other ids return
    // false so callers can tell the variable is not used here.
    if (2 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (4 == variableId) {
      setViewModel((ProjectDetailViewModel) variable);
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
      // Bit 0x4 lies in 0x1e but not 0x18, so only the list binding reruns.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ProjectDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in both 0x18 and 0x1e, so the bottom click, toolbar, refresh commands and
      // list all rebind.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding observes under the same lifecycle as this one.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the toolbar binding, slot 1 the registered data list; true requests a rebind and
    // unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelDataList((ObservableList<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
    // Sets bit 0x1 on fieldId 0 only; no mask in executeBindings includes 0x1, so the pass just
    // runs the toolbar's own bindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDataList(ObservableList<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> ViewModelDataList, int fieldId) {
    // Bit 0x2 makes the next pass reattach the list; other field ids are ignored.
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
      // Taking and zeroing the mask under the lock lets changes made during the pass set new bits
      // and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> viewModelItemBinding = null;
    BindingCommand viewModelOnLoadMoreCommand = null;
    BindingCommand viewModelBottomOnClick = null;
    BindingCommand viewModelOnRefreshCommand = null;
    ObservableList<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> viewModelDataList = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
    com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
    com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailViewModel viewModel = mViewModel;

    // Example: after only setViewModel, dirtyFlags is 0x8; both 0x8 & 0x1e and 0x8 & 0x18 are
    // nonzero, so the list fields and all four command and toolbar fields are re-read.
    if ((dirtyFlags & 0x1eL) != 0) {



            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.dataList
                viewModelDataList = viewModel.dataList;
            }
        // Moves the slot-1 listener onto the current list, or drops it when the list is null.
        updateRegistration(1, viewModelDataList);


        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bottomOnClick
                    viewModelBottomOnClick = viewModel.bottomOnClick;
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

        // With a null view model, the bottom image receives a null command.
        ViewBindingAdapter2.onClickCommand(this.bottomImg, viewModelBottomOnClick, false);
        this.include.setBaseViewModel(viewModelBaseViewModel);
        RefreshLayoutAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
        RefreshLayoutAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
    }
    // Reached only on the first bind or after invalidateAll, so the linear layout manager is set
    // once per invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

        com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // The adapter variable and the view model's item binding and list are attached together;
        // item ids, view-holder factory and diff config are always null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
    // The toolbar's pending bindings are executed at the end of every pass.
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
