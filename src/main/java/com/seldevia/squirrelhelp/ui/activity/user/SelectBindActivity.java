/*
 * Account-binding screen that gives BaseActivity only its layout and binding variable id. It does
 * not override initViewModel, so creating the view model is left to the base class.
 */
package com.seldevia.squirrelhelp.ui.activity.user;

import android.os.Bundle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivitySelectBindBinding;
import com.seldevia.squirrelhelp.viewmodel.user.SelectBindViewModel;

/**
 * 账号绑定
 */
public class SelectBindActivity extends BaseActivity<ActivitySelectBindBinding, SelectBindViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_bind;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
