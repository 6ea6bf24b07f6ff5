/*
 * Runs the withdrawal screen and previews how much will arrive after the fee. A NumberInputWatcher
 * on the amount field accepts only text that passes its isCoinNumber check and remembers the last
 * accepted text. When the view model has a positive cash_out_fee, it writes the expected net
 * amount into viewModel.account.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.listener.NumberInputWatcher;
import com.seldevia.squirrelhelp.databinding.ActivityWithdrawBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.WithdrawViewModel;

import unnamed.StringUtils;

/**
 * 个人-财务 - 我要提现
 */
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding, WithdrawViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public WithdrawViewModel initViewModel() {
        return new WithdrawViewModel(getApplication(), this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.etPrice.addTextChangedListener(new NumberInputWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String price = editable.toString();
                // Accepted input becomes the new fallback in text, and rejected input is replaced
                // by that fallback, with the cursor moved to its end.
                if (isCoinNumber(price)) {
                    text = price;

                    // With no positive fee, the preview is left unchanged.
                    if (viewModel.cash_out_fee > 0) {
                        if (!StringUtils.isTrimEmpty(text)) {
                            float money = Float.parseFloat(price);
                            if (money > 0) {
                                // The fee is applied as a percentage: the amount minus
                                // cash_out_fee divided by 100 times the amount, passed to
                                // formatDecimal with 2. A zero amount leaves the previous preview
                                // in place.
                                float account = money - viewModel.cash_out_fee / 100 * money;
                                viewModel.account.set("提现金额预计到账" + StringUtils.formatDecimal(account + "", 2));
                            }
                        } else {
                            viewModel.account.set("");
                        }
                    }
                } else {
                    //恢复上次合法的输入
                    binding.etPrice.setText(text);
                    binding.etPrice.setSelection(text.length());
                }
            }
        });
    }
}
