/*
 * Declares the views of a search result row, an image and two text views, along with its
 * SearchProjectItemViewModel variable and static inflate and bind helpers tied to
 * R.layout.item_search_result. setViewModel and the binding logic live in a subclass. Overloads
 * without a component fill in DataBindingUtil's default component.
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
import com.seldevia.squirrelhelp.viewmodel.project.SearchProjectItemViewModel;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setViewModel. getViewModel hands it back unchanged, and it is
     * null until then.
     */
    @Nullable
    @Bindable
    protected SearchProjectItemViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * The view references are final, so they stay the same for the life of the binding.
     */
    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    public abstract void setViewModel(@Nullable SearchProjectItemViewModel viewModel);

    @Nullable
    public SearchProjectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the row is not added
        // to it.
        return androidx.databinding.ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
    }
    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_search_result, since the lookup uses that
        // layout id.
        return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
    }
}
