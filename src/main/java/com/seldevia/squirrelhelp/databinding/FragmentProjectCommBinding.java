/*
 * Declares the typed view fields, the two bindable values and the factory methods for the
 * project-comm fragment layout, while a subclass supplies the dirty tracking and the actual
 * binding. The inflate and bind overloads all resolve R.layout.fragment_project_comm through
 * ViewDataBinding and cast the result to this type. The overloads without a component fetch the
 * default one from DataBindingUtil and delegate to the overloads that take one.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

public abstract class FragmentProjectCommBinding extends ViewDataBinding {
    @NonNull
    public final com.lzf.easyfloat.widget.activityfloat.FloatingView floatingView;
    @NonNull
    public final android.widget.ImageView ivPublish;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout rlEmpty;
    /**
     * Written only by the subclass setters; the getters below return whatever was last set, which
     * may be null.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> mAdapter;
    @Bindable
    protected com.seldevia.squirrelhelp.viewmodel.project.ProjectCommViewModel mViewModel;

    /**
     * The views arrive already resolved and cast by the subclass; the local field count tells the
     * base class how many observables the binding can watch at once.
     */
    protected FragmentProjectCommBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lzf.easyfloat.widget.activityfloat.FloatingView floatingView
        , android.widget.ImageView ivPublish
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout rlEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingView = floatingView;
        this.ivPublish = ivPublish;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlEmpty = rlEmpty;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> Adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel> getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.ProjectCommViewModel ViewModel);
    @Nullable
    public com.seldevia.squirrelhelp.viewmodel.project.ProjectCommViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProjectCommBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, so a custom component is set
        // once globally instead of per call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectCommBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, in
        // which case nothing is attached.
        return ((FragmentProjectCommBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_comm, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentProjectCommBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectCommBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is never attached to any
        // view group.
        return ((FragmentProjectCommBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_comm, null, false, component));
    }
    public static FragmentProjectCommBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectCommBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view came from fragment_project_comm.
        return (FragmentProjectCommBinding)bind(component, view, R.layout.fragment_project_comm);
    }
}
