/*
 * Loads a picture item's URL into its ImageView and forwards taps to a listener. setListenr
 * records bit 0x1, setItem records bit 0x2, invalidateAll sets 0x4, and executeBindings consumes
 * them. No observables are registered, so only these setters and invalidateAll cause a rebind. A
 * click goes through ClickCallback to _internalCallbackOnClick, which reads the current listener
 * and item at tap time.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProjectDetailPicBindingImpl extends ItemProjectDetailPicBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemProjectDetailPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is mapped, and slot 0 is the root ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProjectDetailPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivPic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickCallback(this, 1);
        // mCallback1 is created before invalidateAll, so it exists when the first pass attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and mask 0x6 includes it,
                // so a full pass both wires the click and loads the image.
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
        // Id 3 is the listener and id 1 the item; other ids return false.
        if (3 == variableId) {
            setListenr((com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailItemViewModel.ProjectDetailPicClickListener) variable);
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
    public void setListenr(@Nullable com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailItemViewModel.ProjectDetailPicClickListener Listenr) {
        this.mListenr = Listenr;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings, so this only schedules a pass; the
            // new listener still takes effect because the click callback reads mListenr at tap
            // time.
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
        // Empty because nothing is registered with updateRegistration, so every call returns
        // false.
        switch (localFieldId) {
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
        com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailItemViewModel.ProjectDetailPicClickListener listenr = mListenr;
        java.lang.String itemUrl = null;
        com.seldevia.squirrelhelp.entity.project.NetImageEntity item = mItem;

        // Mask 0x6 is the item bit 0x2 or the full-invalidation bit 0x4; a null item leaves
        // itemUrl null.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (item != null) {
                        // read item.url
                        itemUrl = item.getUrl();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidation; because the callback looks up mListenr and
            // mItem when clicked, later setter calls need no reattachment.
            this.ivPic.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes 0 as the default image resource, where the comment row passes its
            // headImageRes value.
            unnamed.CircleImageHelper.setImageUri(this.ivPic, itemUrl, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is always 1 here, the only callback created; with no listener the tap is
        // ignored, while a null item is still passed to onItemClick.
        com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailItemViewModel.ProjectDetailPicClickListener listenr = mListenr;
        com.seldevia.squirrelhelp.entity.project.NetImageEntity item = mItem;
        if (listenr != null) {
            listenr.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
