/*
 * Declares the binding type for the activity_my_wallet layout. It exposes the toolbar include and
 * the bound views as public final fields and holds the adapter and MyWalletViewModel variables,
 * whose setters a subclass must implement to mark itself dirty. The static inflate and bind
 * methods all go through ViewDataBinding for R.layout.activity_my_wallet; the overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.viewmodel.mine.MyWalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public
abstract class ActivityMyWalletBinding extends ViewDataBinding  {

    // variables
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * Set only through the abstract setViewModel; the getter returns null until a view model is
     * assigned.
     */
    @Bindable
    protected MyWalletViewModel mViewModel;
    public final CommToolbarBinding include;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final EmptyRelativeLayout rlEmpty;
    public final TextView tvCount;
    public final TextView tvTotalincome;

    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommToolbarBinding include
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , EmptyRelativeLayout rlEmpty
        , TextView tvCount
        , TextView tvTotalincome
        ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar include as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.include);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlEmpty = rlEmpty;
        this.tvCount = tvCount;
        this.tvTotalincome = tvTotalincome;
    }
    /**
     * A subclass stores the adapter, marks its dirty bit and requests a rebind.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable MyWalletViewModel ViewModel);
    @Nullable
    public MyWalletViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with an optional parent; attachToRoot behaves as in LayoutInflater.
     */
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_my_wallet and returns the binding created for
        // it, which is cast to this abstract type.
        return (ActivityMyWalletBinding)ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params are applied to the
        // root view.
        return (ActivityMyWalletBinding)ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_my_wallet, using the default component.
     */
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the binding for activity_my_wallet the one created for this view.
        return (ActivityMyWalletBinding)bind(bindingComponent, view, R.layout.activity_my_wallet);
    }
}
