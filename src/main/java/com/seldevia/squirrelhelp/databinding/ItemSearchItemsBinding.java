/*
 * Holds the typed views of the search-items row layout, the ProjectItemViewModel variable and the
 * static ways to get a binding for that layout. setViewModel and the binding logic are left to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_search_items. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectItemViewModel;

public abstract class ItemSearchItemsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
     * until one is set.
     */
    @Nullable
    @Bindable
    protected ProjectItemViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView btnUntrue;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * The views arrive in the order declared here. The subclass maps them from its own view slot
     * indices, which follow a different order.
     */
    protected ItemSearchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnUntrue
        , android.widget.ImageView ivPic
        , android.widget.TextView tvHot
        , android.widget.TextView tvName
        , android.widget.TextView tvNum
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUntrue = btnUntrue;
        this.ivPic = ivPic;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }
    public abstract void setViewModel(@Nullable ProjectItemViewModel viewModel);

    @Nullable
    public ProjectItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and the inflated row is not
     * added to it.
     */
    @NonNull
    public static ItemSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSearchItemsBinding>inflateInternal(inflater, R.layout.item_search_items, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the row anywhere.
        return androidx.databinding.ViewDataBinding.<ItemSearchItemsBinding>inflateInternal(inflater, R.layout.item_search_items, null, false, component);
    }
    @NonNull
    public static ItemSearchItemsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_search_items, since the lookup
        // is done under that layout id.
        return (ItemSearchItemsBinding)bind(component, view, R.layout.item_search_items);
    }
}
