/*
 * Shows one category's article list: a RecyclerView with pull-to-refresh and load-more, plus an
 * empty or error view, backed by InfoViewModel. newInstance stores the category id in the
 * arguments under "id". The list loads through the view model's getDiscloseArticleList in three
 * ways: an automatic refresh when the list is empty, seachCont (which resets to page 1), and a tap
 * on the network-error view. The BaseFragment hooks finishRefreshing, finishLoadmore and showEmpty
 * map onto refreshLayout and rlEmpty. setUserVisibleHint copies the visibility into
 * viewModel.isShow.
 */
package com.seldevia.squirrelhelp.ui.fragment.trend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.AllInfoAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.databinding.FragmentInfoBinding;
import com.seldevia.squirrelhelp.viewmodel.trend.InfoViewModel;

public class InfoFragment extends BaseFragment<FragmentInfoBinding, InfoViewModel> {

    private AllInfoAdapter adapter;

    /**
     * 静态工厂方法需要一个int型的参数，返回一个Fragment实例
     */
    public static InfoFragment newInstance(int id) {
        Bundle args = new Bundle();
        // The id is passed through arguments under the key "id", so it survives the framework
        // recreating the fragment.
        args.putInt("id", id);
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_info;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public InfoViewModel initViewModel() {
        return new InfoViewModel(getActivity().getApplication(), this);
    }

    //覆写showEmpty(boolean)以自定义空状态时的显示
    @Override
    public void showEmpty(boolean empty) {
        super.showEmpty(empty);
        // true shows the "no content" text and icon on rlEmpty; false hides it again.
        if (empty) {
            binding.rlEmpty.showEmpty("暂无内容");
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
        // The view model's noMoreData flag is applied before the load-more finishes, so the footer
        // shows the final state straight away.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    public void setNoMoreData(boolean noMoreData) {
        binding.refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * 初始化列表适配器
     */
    @Override
    public void initData() {
        super.initData();
        adapter = new AllInfoAdapter(getActivity());
        // Stable ids let the RecyclerView keep item views across data changes, which requires the
        // adapter to return a consistent id for each item.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The guard is needed because this hint can arrive before the view model exists.
        if (viewModel != null) {
            viewModel.isShow = isVisibleToUser;
        }
    }

    /**
     * @数据监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //列表为空时自动刷新
        if (viewModel.dataList.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }

        //滚动到顶部
        viewModel.uc.refreshingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Each refreshing event scrolls the list back to the first item.
                binding.recyclerView.scrollToPosition(0);
            }
        });

        //增加网络错误提示
        viewModel.uc.resetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                // After a network error, tapping the error view retries the load.
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.getDiscloseArticleList();
                    }
                });
            }
        });
    }

    public void seachCont(String contStr) {
        // Ignored if the view model is not created yet. Resetting page to 1 makes the new results
        // replace the list rather than append to it.
        if (viewModel != null) {
            viewModel.searchField.set(contStr);
            viewModel.page = 1;
            viewModel.getDiscloseArticleList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁native express广告
        if (adapter != null) {
            // adapter is null if initData never ran, hence the check before destroying its native
            // express ads.
            adapter.destroyNativeExpressAd();
        }
    }
}
