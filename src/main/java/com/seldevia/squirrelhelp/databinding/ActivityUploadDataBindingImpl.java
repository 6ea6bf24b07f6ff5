/*
 * Connects the upload data screen to an UploadDataViewModel through a three-bit dirty mask guarded
 * by the object's lock. Setting the view model or invalidating sets bits and requests a rebind.
 * executeBindings then clears the mask, reads the submit, cancel and base view model fields, and
 * hands them to the two RoundTextView buttons and to the toolbar. The recycler gets a linear
 * layout manager only on a full invalidate. Only the toolbar is observed, in local slot 0, and it
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityUploadDataBindingImpl extends ActivityUploadDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the RelativeLayout, 1 the recycler, 2 and 3 the two round text
    // views, 4 the toolbar included inside slot 0, and 5 the add icon located by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"comm_toolbar"},
        new int[] {4},
        new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.iv_add, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView2;
  @NonNull
  private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView3;

  public ActivityUploadDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityUploadDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observable slot, for the toolbar. The view model itself is not observed, so new
    // field values appear only after setViewModel or invalidateAll.
    super(bindingComponent, root, 1
        , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.recycler.setTag(null);
    mboundView0 = (android.widget.RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView2 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[3];
    mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone passes both the 0x6 and 0x4 tests. The first pass therefore wires the
        // buttons and toolbar and sets the layout manager.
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
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4, the view model, is accepted. Every other id returns false.
    if (4 == variableId) {
      setViewModel((com.seldevia.squirrelhelp.viewmodel.project.UploadDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.UploadDataViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 reaches only the 0x6 branch, so a new view model rewires the buttons and toolbar
      // but keeps the existing layout manager.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 is covered by no mask in executeBindings, so a toolbar change leads here only to
        // the executeBindingsOn call.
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
      // The mask is taken and zeroed under the lock, so bits set during this pass are kept for the
      // next one.
      mDirtyFlags = 0;
    }
    com.seldevia.squirrelhelp.viewmodel.project.UploadDataViewModel viewModel = mViewModel;
    unnamed.BindingCommand viewModelSubmitOnClick = null;
    unnamed.BindingCommand viewModelCancelOnClick = null;
    com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;

    if ((dirtyFlags & 0x6L) != 0) {



            // read viewModel
            viewModel = mViewModel;


            // With a null view model, all three values stay null and are still passed on below,
            // which hands null commands to the buttons and a null model to the toolbar.
            if (viewModel != null) {
                // read viewModel.submitOnClick
                viewModelSubmitOnClick = viewModel.submitOnClick;
                // read viewModel.cancelOnClick
                viewModelCancelOnClick = viewModel.cancelOnClick;
                // read viewModel.baseViewModel
                viewModelBaseViewModel = viewModel.baseViewModel;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            this.include.setBaseViewModel(viewModelBaseViewModel);
            // Slot 2 receives the cancel command and slot 3 the submit command. The false argument
            // is passed unchanged to the adapter method.
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelCancelOnClick, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView3, viewModelSubmitOnClick, false);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recycler, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    // The toolbar's bindings execute after its base view model was set above, so the new model is
    // applied in this same pass.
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
