package com.seldevia.squirrelhelp.core.widget.components;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment-side helper for ImmersionBar: the fragment forwards its lifecycle calls here, and its
 * initImmersionBar runs once the activity is created, whenever the fragment is visible to the
 * user and immersionBarEnabled() is true.
 */
public class SimpleImmersionProxy {
    private Fragment mFragment;
    private SimpleImmersionOwner mSimpleImmersionOwner;
    private boolean mIsActivityCreated;

    /**
     * The fragment must implement SimpleImmersionOwner.
     */
    public SimpleImmersionProxy(Fragment fragment) {
        this.mFragment = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            this.mSimpleImmersionOwner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        setImmersionBar();
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mIsActivityCreated = true;
        setImmersionBar();
    }

    /**
     * A hidden fragment is no longer visible to the user; showing it again re-applies the bar.
     */
    public void onHiddenChanged(boolean hidden) {
        mFragment.setUserVisibleHint(!hidden);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        setImmersionBar();
    }

    private void setImmersionBar() {
        if (mIsActivityCreated && mFragment.getUserVisibleHint() && mSimpleImmersionOwner.immersionBarEnabled()) {
            mSimpleImmersionOwner.initImmersionBar();
        }
    }
}
