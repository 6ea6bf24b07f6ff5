/*
 * Abstract binding for the item_money_btn layout. It exposes the layout's title TextView and holds
 * one bindable RewardButtonViewModel. The static inflate and bind methods resolve to
 * ViewDataBinding's inflateInternal or bind with this layout id, and fall back to the default
 * binding component when none is given. A subclass implements setViewModel and applies the view
 * model to the views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel;

public abstract class ItemMoneyBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * The value is stored through the abstract setViewModel, so the subclass can mark its own
     * dirty state and request a rebind; getViewModel returns it as stored.
     */
    @Bindable
    protected RewardButtonViewModel mViewModel;

    protected ItemMoneyBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable RewardButtonViewModel ViewModel);

    @Nullable
    public RewardButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMoneyBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, a list adapter can inflate the row with the parent's layout
     * parameters and attach it itself.
     */
    @NonNull
    @Deprecated
    public static ItemMoneyBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMoneyBtnBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.item_money_btn, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoneyBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoneyBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMoneyBtnBinding>inflateInternal(inflater, com.seldevia.squirrelhelp.R.layout.item_money_btn, null, false, component);
    }

    @NonNull
    public static ItemMoneyBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_money_btn instead of inflating a new one.
     */
    @NonNull
    @Deprecated
    public static ItemMoneyBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMoneyBtnBinding)bind(component, view, com.seldevia.squirrelhelp.R.layout.item_money_btn);
    }
}
