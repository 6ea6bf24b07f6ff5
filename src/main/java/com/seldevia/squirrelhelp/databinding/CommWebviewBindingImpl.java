/*
 * Concrete binding for the web page layout. It finds the views through tags and ids, holds the
 * nested toolbar binding and hands that binding the view model's baseViewModel field. The dirty
 * bits are 0x1 for a toolbar change, 0x2 for a new view model and 0x4 for a full invalidation.
 * Invalidation, pending-work checks and the lifecycle owner are all passed on to the toolbar
 * binding, so the two update together.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.widget.webview.NumberProgressBar;
import com.seldevia.squirrelhelp.core.widget.webview.X5WebView;

public class CommWebviewBindingImpl extends CommWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots. Slot 0, the root, includes comm_toolbar, and that layout's binding lands in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"comm_toolbar"},
        new int[] {1},
        new int[] {R.layout.comm_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Views with ids fill slots 2–5, and the constructor's casts must follow these numbers.
    sViewsWithIds.put(R.id.ll_web, 2);
    sViewsWithIds.put(R.id.numberProgressBar, 3);
    sViewsWithIds.put(R.id.webview, 4);
    sViewsWithIds.put(R.id.tv_back, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public CommWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the single local slot, used for the toolbar binding in onFieldChange.
    super(bindingComponent, root, 1
        , (CommToolbarBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (NumberProgressBar) bindings[3]
        , (TextView) bindings[5]
        , (X5WebView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, otherwise its views would not be rewritten on a full
    // refresh.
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
    // Pending work in the toolbar binding counts as pending here.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is the view model; any other id returns false.
    if (4 == variableId) {
      setViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the toolbar binding observes the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((CommToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(CommToolbarBinding Include, int fieldId) {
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
      mDirtyFlags = 0;
    }
    com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
    com.seldevia.squirrelhelp.core.base.BaseViewModel viewModel = mViewModel;

    // Only bits 0x2 and 0x4 trigger the hand-off, so bit 0x1 alone does not reach it. A null
    // model, or a model with a null field, passes null, which resets the toolbar to its defaults.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        viewModelBaseViewModel = viewModel.baseViewModel;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setBaseViewModel(viewModelBaseViewModel);
    }
    // Runs the toolbar's pending bindings now, after its model was set above, so both bindings
    // update in the same pass.
    executeBindingsOn(include);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
