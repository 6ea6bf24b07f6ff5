/*
 * Binds one picture cell to a NetImageEntity. A setter stores the variable, raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits, loads the image URL, sets
 * the visibility of the root, the second image and the count, and writes the count text. A tap on
 * the root reaches _internalCallbackOnClick through ClickCallback, which reads the current
 * listener and item at tap time. Dirty bits: 0x1 listener, 0x2 item, 0x4 full invalidate.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CircleImageHelper;
import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so that one callback object can route root-layout clicks back
 * into this binding by source id.
 */
public class ItemProjectPicBindingImpl extends ItemProjectPicBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every mapped view is one that carries a
        // binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView lastPic;
    @NonNull
    private final android.widget.TextView countText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback0;

    /**
     * mapBindings walks the root and fills a 4-slot array: 0 root layout, 1 ivPic, 2 lastPic, 3
     * countText.
     */
    public ItemProjectPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProjectPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable exposes observable members here, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the placeholder tags the layout processor set on bound views, so those tags don't
        // stay on the live views.
        this.ivPic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastPic = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.lastPic.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        callback0 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, the only bit that re-attaches the click listener,
                // and because of the 0x6 mask it also refreshes every item-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work. The flags are read under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 1 are the generated BR ids for listenr and item. Any other id returns
        // false, so the caller can tell that the layout lacks it.
        if (3 == variableId) {
            setListenr((com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel.ProjectPicClickListener) variable);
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
    public void setListenr(@Nullable com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel.ProjectPicClickListener Listener) {
        this.mListenr = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. A new listener takes effect because the
            // click handler reads mListenr when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.seldevia.squirrelhelp.entity.project.NetImageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new item refreshes the image, all three
            // visibilities and the count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listenr
        com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel.ProjectPicClickListener listener = mListenr;
        // item
        com.seldevia.squirrelhelp.entity.project.NetImageEntity item = mItem;
        // item.url
        java.lang.String itemUrl = null;
        // item.isShow()
        boolean itemIsShow = false;
        // item.isShowlast()
        boolean itemIsShowlast = false;
        // item.num
        int itemNum = 0;
        // "+"+item.num
        java.lang.String stringValueOfItemNumItemNum = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults stay in place: a null URL, both visibility flags
                // false and the number 0, so the whole cell is hidden and the count text is "+0".
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.isShow()
                    itemIsShow = item.isShow();
                    // read item.isShowlast()
                    itemIsShowlast = item.isShowlast();
                    // read item.num
                    itemNum = item.getNum();
                }


                // read "+"+item.num
                stringValueOfItemNumItemNum = ("+") + (itemNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The third argument, 0, is passed unchanged to CircleImageHelper together with a URL
            // that may be null.
            CircleImageHelper.setImageUri(this.ivPic, itemUrl, 0);
            ViewBindingAdapter2.isVisible(this.rootLayout, itemIsShow);
            // lastPic and countText share the isShowlast flag, so they appear and disappear
            // together.
            ViewBindingAdapter2.isVisible(this.lastPic, itemIsShowlast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfItemNumItemNum);
            ViewBindingAdapter2.isVisible(this.countText, itemIsShowlast);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first bind and
        // after a full invalidation, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(callback0);
        }
    }
    /**
     * sourceId is ignored because callback0 is the only click source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listenr
        com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel.ProjectPicClickListener listener = mListenr;
        // item
        com.seldevia.squirrelhelp.entity.project.NetImageEntity item = mItem;
        // listenr != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set the tap is dropped. The item is passed even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
