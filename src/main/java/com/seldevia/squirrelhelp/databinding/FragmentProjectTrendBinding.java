/*
 * Declares the typed view fields, the two bindable values and the factories for the project-trend
 * fragment layout, and leaves setters and binding work to a subclass. Unlike the comm layout it
 * exposes only a recycler view, a refresh layout and an empty-state layout. The inflate and bind
 * overloads resolve R.layout.fragment_project_trend, and those without a component delegate using
 * DataBindingUtil's default component.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

public abstract class FragmentProjectTrendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout rlEmpty;
    /**
     * Set only by the subclass setters; the getters return the last value set, null until one is
     * given.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> mAdapter;
    @Bindable
    protected com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendViewModel mViewModel;

    /**
     * The subclass resolves and casts the views from its mapping and passes them here with the
     * number of observables the binding may watch.
     */
    protected FragmentProjectTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout rlEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlEmpty = rlEmpty;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> Adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel> getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendViewModel ViewModel);
    @Nullable
    public com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProjectTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; the four-argument overload does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and a possibly null root decide whether the new view is added to a parent;
        // the result is cast to this type.
        return ((FragmentProjectTrendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_trend, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentProjectTrendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view stays detached.
        return ((FragmentProjectTrendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_trend, null, false, component));
    }
    public static FragmentProjectTrendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating; the cast relies on the view
        // coming from fragment_project_trend.
        return (FragmentProjectTrendBinding)bind(component, view, R.layout.fragment_project_trend);
    }
}
