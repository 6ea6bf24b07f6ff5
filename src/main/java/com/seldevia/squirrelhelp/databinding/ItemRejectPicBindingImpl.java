/*
 * Binds one image row: the url of a NetImageEntity is loaded into a rounded image view, and a
 * click on that view passes the current item to a PresentationDetailsViewModel.ItemClickListener.
 * Setters store a variable, set a dirty bit and request a rebind, and executeBindings later
 * applies only the parts whose bits are set. The bits are 0x1 for the listener, 0x2 for the item
 * and 0x4 for full invalidation. The listener is read when the click happens, not bound into the
 * view, so changing it needs no view update.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRejectPicBindingImpl extends ItemRejectPicBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ItemRejectPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRejectPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Slot 0 of the one-slot view array is the
        // RoundedImageView, which becomes ivPic.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            );
        this.ivPic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new unnamed.ClickCallback(this, 1);
        // The click callback is built just above with this binding and source id 1. It must exist
        // before invalidateAll, because the 0x4 pass attaches it to ivPic.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x4 alone. Both masks in executeBindings
                // include 0x4, so the url is reloaded and the click listener attached again.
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
        // Id 3 is the listener and id 1 is the item. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setListenr((com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel.ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.seldevia.squirrelhelp.entity.project.NetImageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenr(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel.ItemClickListener Listenr) {
        this.mListenr = Listenr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.seldevia.squirrelhelp.entity.project.NetImageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel.ItemClickListener listenr = mListenr;
        com.seldevia.squirrelhelp.entity.project.NetImageEntity item = mItem;
        java.lang.String itemUrl = null;

        // Example: after setItem alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the url is
        // read and the image set. 0x2 & 0x4 is zero, so the click listener is left as it is. After
        // setListenr alone (0x1), neither block runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPic.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, itemUrl stays null and is passed on as null.
            unnamed.CircleImageHelper.setImageUri(this.ivPic, itemUrl, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel.ItemClickListener listenr = mListenr;
        com.seldevia.squirrelhelp.entity.project.NetImageEntity item = mItem;
        // listenr != null
        boolean listenrJavaLangObjectNull = false;



        listenrJavaLangObjectNull = (listenr) != (null);
        // With no listener the click does nothing. A null item is still handed to onItemClick.
        if (listenrJavaLangObjectNull) {


            listenr.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
