/*
 * Phone-login screen whose only local logic is the verification-code countdown. initData builds a
 * 60-second, one-second-tick timer on the send-code text view. Every codeSent event from the view
 * model starts it and shows a success toast, and onDestroy cancels it. initData must run before
 * the first codeSent event, because the observer uses the timer.
 */
package com.seldevia.squirrelhelp.ui.activity.user;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityPhoneLoginBinding;
import com.seldevia.squirrelhelp.viewmodel.user.PhoneLoginViewModel;

import unnamed.CountTimerUtils;

/**
 * 手机登录
 */
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding, PhoneLoginViewModel> {
    private CountTimerUtils countTimerUtils;

    @Override
    public PhoneLoginViewModel initViewModel() {
        return new PhoneLoginViewModel(getApplication(), this);
    }

    @Override
    public void initData() {
        // Running the base setup first means binding and tvSendcode are ready for the timer below.
        super.initData();
        //新建一个60秒、每秒更新一次的倒计时
        countTimerUtils = new CountTimerUtils(binding.tvSendcode, 60 * 1000, 1000);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //发起验证码倒计时
        viewModel.uc.codeSent.observe(this, new Observer() {
            @Override
            public void onChanged(Object aBoolean) {
                // Only the event matters, not its value; each emission starts the countdown again.
                countTimerUtils.start();
                showToast("发送成功");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The cancel below stops ticks from reaching views after the screen is destroyed.
        super.onDestroy();
        //取消倒计时
        countTimerUtils.cancel();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }


    @Override
    public int initVariableId() {
        return 4;
    }

}
