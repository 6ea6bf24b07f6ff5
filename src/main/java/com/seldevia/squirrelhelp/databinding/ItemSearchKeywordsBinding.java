/*
 * Holds the two views of a keyword item and its SearchKeyWordsItemViewModel variable, plus static
 * inflate and bind entry points for R.layout.item_search_keywords. The subclass supplies
 * setViewModel and the binding logic. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms.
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
import com.seldevia.squirrelhelp.viewmodel.project.SearchKeyWordsItemViewModel;

public abstract class ItemSearchKeywordsBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel, and null until then.
     */
    @Nullable
    @Bindable
    protected SearchKeyWordsItemViewModel mViewModel;

    /**
     * Both view references are final and are assigned once in the constructor from the subclass's
     * view slots.
     */
    @NonNull
    public final android.widget.LinearLayout backgroundLl;
    @NonNull
    public final android.widget.TextView textTv;
    protected ItemSearchKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout backgroundLl
        , android.widget.TextView textTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLl = backgroundLl;
        this.textTv = textTv;
    }
    public abstract void setViewModel(@Nullable SearchKeyWordsItemViewModel viewModel);

    /**
     * Returns the stored view model as is. It may be null.
     */
    @Nullable
    public SearchKeyWordsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated row is added to root. If false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemSearchKeywordsBinding>inflateInternal(inflater, R.layout.item_search_keywords, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view keeps default layout parameters until something adds it.
        return androidx.databinding.ViewDataBinding.<ItemSearchKeywordsBinding>inflateInternal(inflater, R.layout.item_search_keywords, null, false, component);
    }
    @NonNull
    public static ItemSearchKeywordsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchKeywordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the keyword layout id. The cast holds only for
        // views from that layout.
        return (ItemSearchKeywordsBinding)bind(component, view, R.layout.item_search_keywords);
    }
}
