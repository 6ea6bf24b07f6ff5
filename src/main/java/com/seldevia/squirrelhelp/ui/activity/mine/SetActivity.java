/*
 * Hosts the settings screen and its logout flow. The view model raises logoutEvent, and the
 * activity answers with a confirmation dialog. Only when the user confirms does it wipe stored
 * data through the view model, clear the ad SDK user and restart MainActivity as a fresh task.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivitySetBinding;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.viewmodel.mine.SetViewModel;
import com.mob.adsdk.AdSdk;

import unnamed.DialogManager;

/**
 * 个人-设置
 */
public class SetActivity extends BaseActivity<ActivitySetBinding, SetViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public SetViewModel initViewModel() {
        return new SetViewModel(getApplication(), this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission of logoutEvent opens a new confirmation dialog, and its payload is
        // ignored.
        viewModel.uc.logoutEvent.observe(SetActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                DialogManager.getInstance(SetActivity.this).showDialog("提示", "您确定退出登录吗？", false, new DialogManager.OnDialogClickListener() {
                    @Override
                    public void onDialogClickListener(boolean enter, String content) {
                        // Declining the dialog does nothing, so the user stays signed in.
                        if (enter) {
                            showToast("退出成功！");
                            viewModel.clearAllData();

                            //聚合 注销
                            AdSdk.getInstance().setUserId(null);

                            Intent intent = new Intent(SetActivity.this, MainActivity.class);
                            // Clearing the task and starting a new one removes every existing
                            // activity, this one included, from the back stack, so Back cannot
                            // return to signed-in screens.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                            dismissDialog();
                        }
                    }
                });
            }
        });
    }
}
