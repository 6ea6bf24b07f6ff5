/*
 * Holds a reference to each bound view of the activity_task_details layout, plus a bindable
 * TaskDetailsViewModel. The views include two floating views, three images, two recycler lists, a
 * danmaku view and many text views. Static inflate and bind methods create an instance either by
 * inflating that layout or by binding a view already inflated from it. The data binding component
 * defaults to DataBindingUtil's default when none is given. Setting the view model is left
 * abstract for a concrete subclass.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsViewModel;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract, so instances come from the inflate or bind methods, which return the concrete
 * subclass.
 */
public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingView floatingView;
    @NonNull
    public final FloatingView floatingView1;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivPublish;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView recyclerCheck;
    @NonNull
    public final RecyclerView recyclerStep;
    @NonNull
    public final DanmakuView svDanmaku;
    @NonNull
    public final TextView tvApp;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvCycle;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvType;

    @Bindable
    protected TaskDetailsViewModel mViewModel;

    protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingView floatingView, FloatingView floatingView1, ImageView ivHead, ImageView ivPublish, ImageView ivTop, LinearLayout llTop, RecyclerView recyclerCheck, RecyclerView recyclerStep, DanmakuView svDanmaku, TextView tvApp, TextView tvCheck, TextView tvCycle, TextView tvDevice, TextView tvFinish, TextView tvIntro, TextView tvLimit, TextView tvMoney, TextView tvName, TextView tvNum, TextView tvPrice, TextView tvStep, TextView tvType) {
        // _localFieldCount passes on to ViewDataBinding the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingView = floatingView;
        this.floatingView1 = floatingView1;
        this.ivHead = ivHead;
        this.ivPublish = ivPublish;
        this.ivTop = ivTop;
        this.llTop = llTop;
        this.recyclerCheck = recyclerCheck;
        this.recyclerStep = recyclerStep;
        this.svDanmaku = svDanmaku;
        this.tvApp = tvApp;
        this.tvCheck = tvCheck;
        this.tvCycle = tvCycle;
        this.tvDevice = tvDevice;
        this.tvFinish = tvFinish;
        this.tvIntro = tvIntro;
        this.tvLimit = tvLimit;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvStep = tvStep;
        this.tvType = tvType;
    }

    /**
     * The subclass decides how a new view model is stored and bound. getViewModel returns whatever
     * mViewModel holds.
     */
    public abstract void setViewModel(@Nullable TaskDetailsViewModel viewModel);

    @Nullable
    public TaskDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, otherwise root only
        // supplies layout parameters.
        return (ActivityTaskDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view
        // somewhere.
        return (ActivityTaskDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_details, null, false, component);
    }
    public static ActivityTaskDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_task_details; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the existing view hierarchy rather than inflating, then casts the result to this
        // binding type.
        return (ActivityTaskDetailsBinding)bind(component, view, R.layout.activity_task_details);
    }
}
