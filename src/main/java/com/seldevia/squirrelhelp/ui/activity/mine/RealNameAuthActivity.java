/*
 * Real-name verification form with a name field and an Alipay field backed by
 * RealNameAuthViewModel. On view setup it reads the cached user from UserPrefs, copies its verify
 * flag into the view model and, when that flag is 1, fetches the stored verification info. The
 * Alipay watcher copies typed text into viewModel.alipay while alipayEnabled is set.
 * setNameSelection moves the name field's cursor to the end of the name.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityRealnameAuthBinding;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel;

import unnamed.LogUtils;
import unnamed.StringUtils;
import unnamed.UserPrefs;

public class RealNameAuthActivity extends BaseActivity<ActivityRealnameAuthBinding, RealNameAuthViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_realname_auth;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public RealNameAuthViewModel initViewModel() {
        return new RealNameAuthViewModel(getApplication(), this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        UserInfoEntity userInfoEntity = UserPrefs.getInstance().getUserInfoEntity();
        // With no cached user, isVerify keeps the view model's own value and no fetch is made.
        if (userInfoEntity != null) {
            viewModel.isVerify = userInfoEntity.getIs_verify();
            if (viewModel.isVerify == 1) {
                viewModel.getUserVerifyInfo();
            }
        }
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etAlipay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both the before-change and on-change callbacks log the current text on every
                // edit.
                LogUtils.e("beforeTextChanged" + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.e("onTextChanged" + charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String alipay = editable.toString();
                // Empty text or a disabled field leaves viewModel.alipay unchanged, so clearing
                // the field does not clear the model.
                if(alipay.length() > 0 && viewModel.alipayEnabled.get()){
                    // Text containing "*", such as "138****0000", stores an empty string instead
                    // of the starred text.
                    if (alipay.contains("*")){
                        viewModel.alipay.set("");
                    }else {
                        viewModel.alipay.set(alipay);
                    }

                }
            }
        });
    }

    public void setNameSelection() {
        // Blank names, as judged by StringUtils.isTrimEmpty, skip the cursor move; otherwise
        // etName must already hold the whole name, because a selection past the field's length
        // throws.
        if (!StringUtils.isTrimEmpty(viewModel.name.get()))
            binding.etName.setSelection(viewModel.name.get().length());
    }
}
