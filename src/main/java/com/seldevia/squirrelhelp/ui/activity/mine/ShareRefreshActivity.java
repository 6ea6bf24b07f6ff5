/*
 * Shows the screen that refreshes share information; the layout is bound to a
 * ShareRefreshViewModel, which receives the application and this activity and carries all of the
 * screen's behaviour.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.os.Bundle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityShareRefreshBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.ShareRefreshViewModel;

/**
 * 个人-刷新分享信息
 */
public class ShareRefreshActivity extends BaseActivity<ActivityShareRefreshBinding, ShareRefreshViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_refresh;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ShareRefreshViewModel initViewModel() {
        return new ShareRefreshViewModel(getApplication(), this);
    }
}
