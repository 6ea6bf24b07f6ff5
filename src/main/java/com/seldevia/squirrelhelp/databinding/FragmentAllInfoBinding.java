/*
 * Exposes nine views of the fragment_all_info layout as final fields and holds one bindable
 * variable, an AllInfoViewModel, for a concrete subclass to bind. Every static inflate and bind
 * overload funnels into ViewDataBinding with the fragment_all_info layout id, which builds the
 * concrete binding for that layout and returns it as this type. setViewModel is abstract, so the
 * subclass decides how a new view model marks views for rebinding. The views are fixed at
 * construction and never reassigned.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.trend.AllInfoViewModel;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAllInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FloatingView floatingView;
    @NonNull
    public final ImageView ivPublish;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns it as stored, so it
     * is null until a view model has been set.
     */
    @Bindable
    protected AllInfoViewModel mViewModel;

    /**
     * _localFieldCount and the root view go straight to ViewDataBinding; the views must arrive in
     * this parameter order, because the two TextViews share a type and a swapped argument would
     * land in the wrong field.
     */
    protected FragmentAllInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch, FloatingView floatingView, ImageView ivPublish, LinearLayout llInfo,
        MagicIndicator magicIndicator, TextView tvSearch, TextView tvTitle, View view,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.floatingView = floatingView;
        this.ivPublish = ivPublish;
        this.llInfo = llInfo;
        this.magicIndicator = magicIndicator;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.view = view;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable AllInfoViewModel viewModel);

    @Nullable
    public AllInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAllInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; unless attachToRoot is true, the parent only
        // supplies layout params and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllInfoBinding>inflateInternal(inflater, R.layout.fragment_all_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated root has no parent layout params until
        // the caller attaches it.
        return ViewDataBinding.<FragmentAllInfoBinding>inflateInternal(inflater, R.layout.fragment_all_info, null, false, component);
    }

    public static FragmentAllInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_all_info, because ViewDataBinding
        // picks the binding class by that layout id.
        return (FragmentAllInfoBinding)bind(component, view, R.layout.fragment_all_info);
    }
}
