/*
 * Shows a pull-to-refresh list of disclosure trend entries backed by ProjectTrendViewModel, drawn
 * by an ItemsListAdapter attached in initData. When observers are set up, it starts an automatic
 * refresh only if the view model's list is still empty. The overrides below update the refresh
 * layout and the empty view. A resetEvent turns the empty view into a network error state whose
 * tap calls getDiscloseTrendList again.
 */
package com.seldevia.squirrelhelp.ui.fragment.earn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ItemsListAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.databinding.FragmentProjectTrendBinding;
import com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendViewModel;

/**
 * <pre>
 *      des   : 披露动态
 * </pre>
 *
 */
public class ProjectTrendFragment extends BaseFragment<FragmentProjectTrendBinding, ProjectTrendViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_project_trend;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public ProjectTrendViewModel initViewModel() {
        // The view model receives this fragment, so it can reach the fragment's callbacks;
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        return new ProjectTrendViewModel(getActivity().getApplication(), this);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        super.showEmpty(isEmpty);
        // An empty list shows a fixed no-content text and icon; a non-empty one hides the empty
        // view with stopShow.
        if (isEmpty) {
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
        // The no-more-data flag is applied before finishLoadMore, so the footer reflects
        // viewModel.noMoreData as soon as loading ends.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        ItemsListAdapter itemsAdapter = new ItemsListAdapter();
        itemsAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(itemsAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A view model that already holds items keeps showing them without a reload; only an empty
        // list, such as on first creation, triggers autoRefresh.
        if (viewModel.dataList.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
        viewModel.uc.refreshingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each refreshingEvent scrolls back to the top so the refreshed first page is in
                // view; the Boolean value itself is ignored.
                binding.recyclerView.scrollToPosition(0);
            }
        });
        viewModel.uc.resetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                // The retry listener stays on rlEmpty once set, and each tap repeats the whole
                // list request.
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.getDiscloseTrendList();
                    }
                });
            }
        });
    }
}
