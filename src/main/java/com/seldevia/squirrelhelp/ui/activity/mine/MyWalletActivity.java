/*
 * Wallet screen showing the total income and a paged list of details from MyWalletViewModel. It
 * observes three events in viewModel.uc: scroll to the top, income updates shown with a yuan sign,
 * and network errors that turn the empty layout into a retry button calling getUserWalletMyReward.
 * The refresh and load-more hooks end the layout's animations, and load-more also applies the view
 * model's noMoreData flag.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityMyWalletBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.MyWalletViewModel;

import unnamed.StringUtils;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding, MyWalletViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }
    @Override
    public int initVariableId() {
        return 4;
    }
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void showEmpty(boolean isShow) {
        super.showEmpty(isShow);
        // Shows "暂无明细" with the empty icon when true; false stops the empty display.
        if (isShow) {
            binding.rlEmpty.showEmpty("暂无明细");
            binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);
        }else {
            binding.rlEmpty.stopShow();
        }
    }

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // noMoreData is applied before the load-more animation ends, so the footer settles in the
        // right state.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.scrollToTopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Each scroll-to-top event returns the list to position 0, whatever the Boolean
                // value is.
                binding.recyclerView.scrollToPosition(0);
            }
        });
        viewModel.uc.incomeEvent.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(@Nullable Float aFloat) {
                // A null income leaves the previous text in place; otherwise, for example, 12.0f
                // becomes "¥12.0", and the string is passed to getSpannableString with "¥" as the
                // marked part.
                if (aFloat != null) {
                    String s = "¥" + aFloat;
                    binding.tvTotalincome.setText(StringUtils.getSpannableString(18, -1, s, "¥", false));
                }

            }
        });
        viewModel.uc.networkErrorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                // Tapping the network-error layout reloads the wallet reward data; each error
                // event sets a new listener.
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.getUserWalletMyReward();
                    }
                });
            }
        });
    }
}
