/*
 * Shows the screen for entering an invite code by binding the activity_set_invitecode layout to a
 * SetInviteCodeViewModel.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.os.Bundle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivitySetInvitecodeBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel;

/**
 * 个人-设置 - 设置邀请码
 */
public class SetInviteCodeActivity extends BaseActivity<ActivitySetInvitecodeBinding, SetInviteCodeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_invitecode;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public SetInviteCodeViewModel initViewModel() {
        // The intent extras go straight to the view model, so the caller supplies this screen's
        // arguments there; getExtras yields null when none were sent.
        return new SetInviteCodeViewModel(getApplication(), getIntent().getExtras(), this);
    }
}
