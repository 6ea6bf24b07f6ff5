/*
 * Applies a MineOtherEntity to one item row: an image from its res value, its title, and a number
 * badge that is hidden when the count is 0 or less and shows an ellipsis above 99. The setters
 * store the item or listener, set a dirty bit and request a rebind, and executeBindings then
 * derives the badge text and visibility from a snapshot of those bits. A ClickCallback on the root
 * view calls _internalCallbackOnClick, which reads the current listener and item when the click
 * happens and forwards the item.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.R;

import unnamed.CircleImageHelper;
import unnamed.ViewBindingAdapter2;
import unnamed.ClickCallback;

/**
 * Dirty bits are 0x1 listener, 0x2 item and 0x4 full invalidation. Bits 0x8, 0x10, 0x20 and 0x40
 * are set only inside executeBindings, to choose between the branches of the num > 99 and num > 0
 * tests.
 */
public class ItemMineOtherBindingImpl extends ItemMineOtherBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_pic is found by its id and goes into slot 4, which the constructor passes on as flPic
        // without clearing a tag.
        sViewsWithIds.put(R.id.fl_pic, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMineOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because the layout binds no observables, so onFieldChange
        // always returns false and only the setters trigger rebinds.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Setting only 0x4 is enough, because every view update is gated by a mask that contains it,
     * including the one-time attachment of the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 sets the listener and id 1 sets the item; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListenr((com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel.ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.seldevia.squirrelhelp.entity.mine.MineOtherEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no update mask, so a new listener changes no view. It still takes effect
     * because the click handler reads mListenr when the click happens.
     */
    @Override
    public void setListenr(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel.ItemClickListener Listenr) {
        this.mListenr = Listenr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.seldevia.squirrelhelp.entity.mine.MineOtherEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, num 0 gives the text "0" and a hidden badge, and num 5 gives a visible "5". num
     * 150 skips the 0x8 string and shows the ellipsis. A null item leaves num at 0, the title null
     * and res 0, so the badge is hidden and the title cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemNum = 0;
        com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel.ItemClickListener listenr = mListenr;
        boolean itemNumGtInt0boolean = false;
        com.seldevia.squirrelhelp.entity.mine.MineOtherEntity item = mItem;
        int itemRes = 0;
        java.lang.String itemNumText = null;
        java.lang.String itemTitle = null;
        boolean itemNumMoreThan99boolean = false;

        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.num
                itemNum = item.getNum();
                // read item.title
                itemTitle = item.getTitle();
                // read item.res
                itemRes = item.getRes();
            }

                // read (item.num) > (0)
                itemNumGtInt0boolean = (itemNum) > (0);
                // read (item.num) > (99)
                itemNumMoreThan99boolean = (itemNum) > (99);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemNumGtInt0boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The num > 99 test chooses bit 0x10 or 0x8. Only 0x8 builds the decimal text, so
            // counts above 99 are never formatted as a number.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemNumMoreThan99boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // read (item.num)
            itemNumText = ""+(itemNum);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // counts above 99 are shown as an ellipsis
            if (itemNumMoreThan99boolean) {
                itemNumText = "\u22ef";
            }
        } else {
            itemNumText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CircleImageHelper.setImageUri(this.ivPic, itemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, itemNumText);
            ViewBindingAdapter2.isVisible(this.tvNum, itemNumGtInt0boolean);
        }
        // The click listener is attached only on full invalidation. It keeps working across item
        // changes because the callback reads mItem when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // listenr
        com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel.ItemClickListener listenr = mListenr;
        // item
        com.seldevia.squirrelhelp.entity.mine.MineOtherEntity item = mItem;
        // listenr != null
        boolean listenrJavaLangObjectNull = false;



        // A click before any listener is set is dropped, and the item passed on is null if no item
        // was set.
        listenrJavaLangObjectNull = (listenr) != (null);
        if (listenrJavaLangObjectNull) {


            listenr.onItemClick(item);
        }
    }
}
