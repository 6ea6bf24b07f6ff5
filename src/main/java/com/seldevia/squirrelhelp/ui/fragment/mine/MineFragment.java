/*
 * Hosts the "mine" page with MineViewModel and forwards the user-visible-hint, activity-created,
 * hidden-changed and configuration-changed events to a SimpleImmersionProxy owned by this
 * fragment. Because immersionBarEnabled returns true, initImmersionBar configures the status bar
 * through ImmersionBar. Unlike the project list fragments, the view model is built with the
 * activity rather than this fragment. getChatUnreadNum lets a caller ask the view model to reload
 * the unread chat count.
 */
package com.seldevia.squirrelhelp.ui.fragment.mine;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionOwner;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionProxy;
import com.seldevia.squirrelhelp.databinding.FragmentMineBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel;

import unnamed.AppUtils;

/**
 * <pre>
 *     des   : 我的
 * </pre>
 *
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements SimpleImmersionOwner {

    /**
     * Built at field initialisation with this fragment as owner, so it already exists before any
     * lifecycle override forwards into it.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public MineViewModel initViewModel() {
        return new MineViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs after the base setup, by which point binding.recyclerView is available.
        AppUtils.setRecycleViewScrolling(binding.recyclerView);
    }

    public void getChatUnreadNum() {
        // Before the view model is created this field is null, and the request is silently dropped
        // instead of throwing.
        if (viewModel != null) {
            viewModel.getChatUnreadNum();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each forwarding override calls super first, then passes the same argument on to the
        // proxy.
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable(false) turns off ImmersionBar's own soft-keyboard adjustment for this
        // page.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

}
