/*
 * A paged list screen with pull-to-refresh and load-more, backed by the view model's adapter and
 * dataList. The view model drives the views through the overridden showEmpty, finishRefreshing and
 * finishLoadmore hooks and through two events: one scrolls back to the top after a reload, the
 * other shows a network-error state whose click retries the fetch.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.PriceCompareAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityPriceCompareBinding;
import com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareViewModel;

public class PriceCompareActivity extends BaseActivity<ActivityPriceCompareBinding, PriceCompareViewModel> {
    @Override
    public PriceCompareViewModel initViewModel() {
        return new PriceCompareViewModel(getApplication(), this);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_price_compare;
    }

    @Override
    public void showEmpty(boolean show) {
        super.showEmpty(show);
        if (show) {
            // The empty state shows a fixed message and icon. Hiding it calls stopShow on the same
            // view.
            binding.rlEmpty.showEmpty("已是最高价的任务单");
            binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);

        } else {
            binding.rlEmpty.stopShow();
        }
    }

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // The no-more-data flag is applied before the load-more ends, so the footer shows the
        // final state for this page.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    public void setNoMoreData(boolean noMoreData) {
        binding.refreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void initData() {
        super.initData();

        PriceCompareAdapter adapter = viewModel.adapter;
        // Stable ids are set before the adapter is attached, because RecyclerView rejects that
        // change once observers are registered.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Automatic refresh happens only when no data is held yet, so a screen that already has
        // items does not reload them.
        if (viewModel.dataList.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }

        //事件监听
        viewModel.uc.toggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean v) {
                //拉取新数据后回到topView
                binding.recyclerView.scrollToPosition(0);
            }
        });

        //请求异常
        viewModel.uc.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // The same empty-state view shows the network error, and a click on it repeats the
                // article-list request.
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.getDiscloseArticleList();
                    }
                });
            }
        });
    }
}
