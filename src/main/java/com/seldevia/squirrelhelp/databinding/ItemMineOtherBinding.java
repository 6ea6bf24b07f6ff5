/*
 * Abstract binding for the item_mine_other layout. It exposes the layout's frame, image and number
 * views and holds two bindable variables, a click listener and a MineOtherEntity. Every static
 * inflate and bind method resolves to ViewDataBinding's inflateInternal or bind with this layout
 * id, using the default binding component when none is given. The concrete subclass implements the
 * two setters and applies the values to the views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.entity.mine.MineOtherEntity;
import com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel;

public abstract class ItemMineOtherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPic;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvNum;
    /**
     * The implementation reads this listener when a click happens rather than during binding, so
     * it is only stored here and never applied to a view.
     */
    @Bindable
    protected MineViewModel.ItemClickListener mListenr;
    @Bindable
    protected MineOtherEntity mItem;

    /**
     * The three views come from the subclass's view array, and _localFieldCount tells the base
     * class how many observables this layout can register.
     */
    protected ItemMineOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flPic
            , ImageView ivPic
            , TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPic = flPic;
        this.ivPic = ivPic;
        this.tvNum = tvNum;
    }

    public abstract void setListenr(@Nullable MineViewModel.ItemClickListener Listenr);

    @Nullable
    public MineViewModel.ItemClickListener getListenr() {
        return mListenr;
    }

    public abstract void setItem(@Nullable MineOtherEntity Item);

    @Nullable
    public MineOtherEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the row is inflated with root's layout parameters but left for the
     * caller, such as a list adapter, to attach.
     */
    @NonNull
    @Deprecated
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.item_mine_other, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.item_mine_other, null, false, component);
    }

    @NonNull
    public static ItemMineOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_mine_other instead of inflating a new one.
     */
    @NonNull
    @Deprecated
    public static ItemMineOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineOtherBinding)bind(component, view, com.seldevia.squirrelhelp.R.layout.item_mine_other);
    }
}
