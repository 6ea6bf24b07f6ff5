/*
 * Shows a paged, searchable list of ProjectItemEntity items through ItemsListViewModel, plus a
 * publish button that opens the "detail/shareIndex" web page with the view model's shareList sent
 * as JSON. search resets paging to page 1, stores the keyword and reloads. showEmpty reads that
 * stored keyword to choose between a plain empty state and a no-search-results state.
 * Scroll-to-top, error retry and paging feedback come through loadingEvent, errorEvent,
 * finishRefreshing and finishLoadmore.
 */
package com.seldevia.squirrelhelp.ui.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ItemsListAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.http.NetworkUtils;
import com.seldevia.squirrelhelp.databinding.FragmentItemsListBinding;
import com.seldevia.squirrelhelp.entity.project.ProjectItemEntity;
import com.seldevia.squirrelhelp.viewmodel.project.ItemsListViewModel;

import java.util.List;

import unnamed.JsonUtils;
import unnamed.StringUtils;

/**
 * <pre>
 *      des   : 列表
 * </pre>
 *
 */
public class ItemsListFragment extends BaseFragment<FragmentItemsListBinding, ItemsListViewModel> {

    private ItemsListAdapter adapter = new ItemsListAdapter();

    /**
     * Stores the type under the "type" key of the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static ItemsListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ItemsListFragment fragment = new ItemsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_items_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ItemsListViewModel initViewModel() {
        return new ItemsListViewModel(getActivity().getApplication(), this);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        super.showEmpty(isEmpty);
        if (isEmpty) {
            // A keyword that is null, empty or only whitespace, such as "  ", counts as no search
            // and gets the generic message; any other keyword gets the search-specific message
            // with a grey tip.
            if (StringUtils.isTrimEmpty(viewModel.keyword)) {
                binding.rlEmpty.showEmpty("暂无内容");
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);
                // Clears the tip so one left over from an earlier keyword search does not linger
                // under the generic message.
                binding.rlEmpty.setTextTip("", 0);
            } else {
                binding.rlEmpty.showEmpty("没有该关键词的搜索结果");
                binding.rlEmpty.setTextTip("换个关键词试试", getActivity().getResources().getColor(R.color.c_888888));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.ic_empty_search), 0);
            }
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
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Public so a host can set the footer state directly, outside the finishLoadmore path.
     */
    public void setNoMoreData(boolean noMoreData) {
        binding.refreshLayout.setNoMoreData(noMoreData);
    }

    public void search(String key) {
        // Does nothing before the view model exists. Otherwise the page is reset to 1 and the
        // keyword stored before the request, so results start from the first page and both
        // showEmpty and the error retry see the new term.
        if (viewModel != null) {
            viewModel.page = 1;
            viewModel.keyword = key;
            viewModel.getProjectAppsList(key);
        }
    }

    /**
     * Returns the view model's own shareList reference.
     */
    public List<ProjectItemEntity> getShareData() {
        return viewModel.shareList;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The list adapter is attached here, when observers are set up, before autoRefresh can
        // deliver data.
        ItemsListAdapter adapter = new ItemsListAdapter();
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        if (viewModel.dataList.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
        viewModel.uc.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Scrolls to the top on each loadingEvent, ignoring its value.
                binding.recyclerView.scrollToPosition(0);
            }
        });
        viewModel.uc.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reuses the stored keyword, so a failed search is repeated with
                        // the same term.
                        viewModel.getProjectAppsList(viewModel.keyword);
                    }
                });
            }
        });

        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share page opens only when a network is available; otherwise a toast asks
                // the user to try again later.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    WebViewActivity.toUrl(getActivity(), "detail/shareIndex", "", "body_data", getItemListData());
                } else {
                    showToast("当前网络环境较差，请稍后重试！");
                }
            }
        });

    }

    public String getItemListData() {
        List<ProjectItemEntity> dataList = getShareData();
        // A null share list becomes an empty string instead of JSON; an empty list still goes
        // through toJson.
        return dataList != null ? JsonUtils.toJson(dataList) : "";
    }
}
