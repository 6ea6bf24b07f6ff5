/*
 * Writes the name of the view model's entity into tvName for the item_pop_menu layout.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock. When either bit is set, it reads
 * viewModel.entity.getName() and applies the result. No observable fields are registered, so a
 * change inside the entity shows only after setViewModel or invalidateAll is called again.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.earn.PopMenuItemViewModel;

public class ItemPopMenuBindingImpl extends ItemPopMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the line view is located by id, and it goes into slot 2; the root and tvName fill slots
    // 0 and 1 from their tagged views.
    sViewsWithIds.put(R.id.line, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemPopMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the three views into an array indexed as above, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPopMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes tvName, even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones start value with the single invalidate
        // bit; 0x2 still falls inside the 0x3 mask that executeBindings tests.
        mDirtyFlags = 0x2L;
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
    // 4 is the variable id that this layout routes to setViewModel; any other id is rejected with
    // false, so the caller can tell the value was not applied.
    if (4 == variableId) {
      setViewModel((PopMenuItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PopMenuItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the change of variable id 4 to property listeners before the rebind is queued.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the bits are cleared inside the lock, a setViewModel that runs during this pass
      // sets fresh bits and gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringViewModelEntityName = null;
    com.seldevia.squirrelhelp.viewmodel.earn.PopMenuItemViewModel viewModel = mViewModel;
    com.seldevia.squirrelhelp.entity.trend.PopMenuEntity viewModelEntity = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null entity leaves the name null, and that null is passed to
                // setText, so tvName does not keep the old text.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.name
                    javaLangStringViewModelEntityName = viewModelEntity.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringViewModelEntityName);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
