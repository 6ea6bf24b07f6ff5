/*
 * Hosts any fragment named in its launching intent. initData reads the canonical class name under
 * FRAGMENT and instantiates that class reflectively. It passes the bundle nested under BUNDLE to
 * the fragment as arguments and adds the fragment to fragment_container.
 * BaseFragment.startContainerActivity builds exactly this intent.
 */
package com.seldevia.squirrelhelp.core.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.databinding.ActivityCommFragmentBinding;

/**
 * 盛装 Fragment 的容器页面（BaseViewModel.startContainerActivity 打开）：按类名创建 Fragment，放进
 * activity_comm_fragment 的 fragment_container。
 */
public class ContainerActivity extends BaseActivity<ActivityCommFragmentBinding, BaseViewModel> {
    /**
     * Fragment 的规范类名
     */
    public static final String FRAGMENT = "fragment";
    /**
     * 交给 Fragment 的参数
     */
    public static final String BUNDLE = "bundle";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comm_fragment;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // After a re-creation the fragment manager has restored the fragment already.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        String fragmentName = getIntent().getStringExtra(FRAGMENT);
        // A missing or empty name throws and ends the activity instead of showing an empty
        // container.
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            // newInstance needs a public no-argument constructor on the named class; failure to
            // find or construct it is rethrown as a RuntimeException carrying the name.
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            Bundle args = getIntent().getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            // add is enough here because the check above guarantees the container holds no
            // fragment yet.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("can not create fragment " + fragmentName, e);
        }
    }
}
