/*
 * Hosts the change-home screen by supplying only the activity_change_home layout, the binding
 * variable id and a ChangeHomeViewModel built from the application and this activity; the screen's
 * behaviour lies in that view model and BaseActivity.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.os.Bundle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityChangeHomeBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.ChangeHomeViewModel;

public class ChangeHomeActivity extends BaseActivity<ActivityChangeHomeBinding, ChangeHomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_home;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ChangeHomeViewModel initViewModel() {
        return new ChangeHomeViewModel(getApplication(), this);
    }
}
