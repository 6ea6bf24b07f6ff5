/*
 * Declares the view references and view-model slot for the reward row laid out by
 * R.layout.item_new_reward, plus static inflate and bind entry points. Each entry point either
 * inflates that layout or binds an existing view through ViewDataBinding, then casts the result to
 * this type. ItemNewRewardBindingImpl supplies setViewModel and the update logic.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.RoundTextView;
import com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel;

/**
 * Subclasses implement setViewModel. In ItemNewRewardBindingImpl it stores the model, marks it
 * dirty and schedules a rebind.
 */
public abstract class ItemNewRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final RelativeLayout rlNew;
    @NonNull
    public final RoundTextView tvOneRight;
    @NonNull
    public final TextView tvRange;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected RewardButtonViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view arguments
     * arrive already cast from the mapped bindings array.
     */
    protected ItemNewRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLine
        , RelativeLayout rlNew
        , RoundTextView tvOneRight
        , TextView tvRange
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLine = ivLine;
        this.rlNew = rlNew;
        this.tvOneRight = tvOneRight;
        this.tvRange = tvRange;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable RewardButtonViewModel viewModel);

    @Nullable
    public RewardButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemNewRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one, while the deprecated
        // overloads take it explicitly. Both inflate item_new_reward and cast the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNewRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_reward, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewRewardBinding bind(@NonNull View view) {
        // bind wraps a view that is already inflated; the cast succeeds only for a view from
        // item_new_reward.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNewRewardBinding)bind(bindingComponent, view, R.layout.item_new_reward);
    }
}
