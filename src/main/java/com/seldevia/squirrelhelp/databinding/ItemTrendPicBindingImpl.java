/*
 * Binds one trend photo into tvCash and forwards clicks on it to the current listener along with
 * the current item. setItem and setListenr record their bit in mDirtyFlags and request a rebind.
 * executeBindings then loads the photo URL when the item changed or on a full rebind, and it
 * attaches the click listener only on a full rebind. No observables are registered, so only the
 * setters and invalidateAll start a pass. The click handler reads mListenr and mItem at the moment
 * of the click, not from the last bind.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.CircleImageHelper;
import unnamed.ClickCallback;

public class ItemTrendPicBindingImpl extends ItemTrendPicBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 listenr, 0x2 item, 0x4 rebind all. invalidateAll in the constructor replaces the
   * all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Created once in the constructor with this binding as its listener and source id 1. It is set
   * on tvCash only when bit 0x4 is set.
   */
  private final View.OnClickListener mCallback2;

  public ItemTrendPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 is the size of the bindings array, because the root ImageView is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTrendPicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[0]
        );
    this.tvCash.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 3 and 1 are the ids that setListenr and setItem report to notifyPropertyChanged. Any other
    // id returns false.
    if (3 == variableId) {
      setListenr((com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel.OnItemClickListener) variable);
    }
    else if (1 == variableId) {
      setItem((com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity.PhotosBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListenr(@Nullable com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel.OnItemClickListener listenr) {
    this.mListenr = listenr;
    synchronized(this) {
      // No branch of executeBindings tests 0x1, so a new listener changes no view. Clicks still
      // use it because the handler reads mListenr when each click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity.PhotosBean item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable slots (local field count 0), so no change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel.OnItemClickListener listenr = mListenr;
    java.lang.String imageUrl = null;
    com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity.PhotosBean item = mItem;

    // 0x6 means the item changed or a full rebind is due. With a null item the URL stays null and
    // is passed on to setImageUri as is.
    if ((dirtyFlags & 0x6L) != 0) {


        if (item != null) {
            // read item.getPhoto()
            imageUrl = item.getPhoto();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on a full rebind, because the same listener object serves every later item
        // and listener.
        this.tvCash.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        CircleImageHelper.setImageUri(this.tvCash, imageUrl, 0);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listenr
    com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel.OnItemClickListener listenr = mListenr;
    // item
    com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity.PhotosBean item = mItem;
    // listenr != null
    boolean listenrJavaLangObjectNull = false;



    listenrJavaLangObjectNull = (listenr) != (null);
    // sourceId is not consulted because this binding has one click source. With no listener the
    // click does nothing, and a null item is still passed to onItemClick.
    if (listenrJavaLangObjectNull) {

        listenr.onItemClick(item);
    }
  }
}
