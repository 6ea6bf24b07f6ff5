/*
 * Exposes fifteen views of the fragment_help_earn layout as final fields and holds two bindable
 * variables, a HelpEarnViewModel and a BindingRecyclerViewAdapter. Both setters are abstract, so a
 * concrete subclass stores each value in its protected field and decides what to rebind; the
 * getters just return those fields. Every static inflate and bind overload goes through
 * ViewDataBinding with the fragment_help_earn layout id, which picks the concrete binding and
 * returns it as this type.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnViewModel;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentHelpEarnBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final CheckBox cbType;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FloatingView floatingView;
    @NonNull
    public final FloatingView fvCoupon;
    @NonNull
    public final ImageView ivCoupon;
    @NonNull
    public final ImageView ivPublish;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EmptyRelativeLayout rlEmpty;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;

    /**
     * Null until setViewModel runs on the subclass; getViewModel returns it as stored.
     */
    @Bindable
    protected HelpEarnViewModel mViewModel;

    /**
     * Held as the raw BindingRecyclerViewAdapter type, so no item type is checked here; null until
     * setAdapter has been called.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    /**
     * Views must arrive in this parameter order and are kept for the binding's lifetime. Several
     * share a type, such as the two FloatingViews, the two ImageViews and the two TextViews, so a
     * swapped argument would store a view in the wrong field without any error.
     */
    protected FragmentHelpEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, CheckBox cbType, EditText etSearch, FloatingView floatingView,
        FloatingView fvCoupon, ImageView ivCoupon, ImageView ivPublish, LinearLayout llInfo,
        MarqueeView marqueeView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        EmptyRelativeLayout rlEmpty, TextView tvSearch, TextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cbType = cbType;
        this.etSearch = etSearch;
        this.floatingView = floatingView;
        this.fvCoupon = fvCoupon;
        this.ivCoupon = ivCoupon;
        this.ivPublish = ivPublish;
        this.llInfo = llInfo;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlEmpty = rlEmpty;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable HelpEarnViewModel viewModel);

    @Nullable
    public HelpEarnViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the subclass stores the adapter in mAdapter and decides what to rebind when it
     * changes.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentHelpEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; unless attachToRoot is true, the parent only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpEarnBinding>inflateInternal(inflater, R.layout.fragment_help_earn, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpEarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentHelpEarnBinding>inflateInternal(inflater, R.layout.fragment_help_earn, null, false, component);
    }

    public static FragmentHelpEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpEarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from fragment_help_earn, since
        // ViewDataBinding chooses the binding class by that layout id.
        return (FragmentHelpEarnBinding)bind(component, view, R.layout.fragment_help_earn);
    }
}
